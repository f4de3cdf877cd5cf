/*
 * Network image fetching for the image loader. The factory's lambda builds a client that wraps a
 * new OkHttpClient. executeRequest converts the loader's request into an OkHttp call, runs it on
 * the IO dispatcher, and converts the reply into the loader's response. It passes that response to
 * block and closes it once block returns.
 */
package app.media

import coil3.network.NetworkClient
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches network images for the app's image loader over OkHttp. */
fun ImageFetcherFactory() = NetworkFetcher.Factory({ OkHttpImageClient(OkHttpClient()) })

private class OkHttpImageClient(private val client: OkHttpClient) : NetworkClient {
    override suspend fun <T> executeRequest(request: NetworkRequest, block: suspend (NetworkResponse) -> T): T {
        val headers = okhttp3.Headers.Builder()
        // Each value is added separately, so a header name with several values keeps all of them.
        request.headers.asMap().forEach { (name, values) -> values.forEach { headers.add(name, it) } }
        // Only the URL and headers are carried over, so OkHttp sends its default GET.
        val call = client.newCall(Request.Builder().url(request.url).headers(headers.build()).build())
        // use closes the response after block finishes, so block must read the body before it
        // returns.
        return withContext(Dispatchers.IO) { call.execute() }.use { response ->
            val responseHeaders = NetworkHeaders.Builder()
            response.headers.forEach { (name, value) -> responseHeaders.add(name, value) }
            block(
                NetworkResponse(
                    response.code, response.sentRequestAtMillis, response.receivedResponseAtMillis,
                    responseHeaders.build(), response.body?.source()?.let { NetworkResponseBody(it) }, response
                )
            )
        }
    }
}
