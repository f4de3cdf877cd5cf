package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each API request (method and path) and the status it got back.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("RequestInterceptor", "${request.method} ${request.url.encodedPath} -> ${response.code}")
        return response
    }
}
