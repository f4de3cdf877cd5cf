package calls

import Va.U_2
import Va.d_2
import Va.f_2
import Va.g_2
import app.network.result.CallAdapterFactory
import app.network.result.ECResultCall
import app.network.result.PxResultCall
import app.network.result.ResultCall
import app.network.result.StatusCode
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind 1: [type] is `kotlin.Result<Body>`; the body is read as Body and the call is wrapped by the
 * DelegatingCall for the service's StatusCode (0 EC, 2 PxGo, 3 PxPay), held by [owner]'s data.
 * kind 11: Retrofit's default adapter; callbacks go through [owner] as executor when it is one.
 */
class ResultCallAdapter(private val type: Type, private val kind: Int, private val owner: Any?) : f_2<Any?, Any?> {

    override fun responseType(): Type =
        if (kind == 1) U_2.g(0, type as ParameterizedType) else type

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>): Any? {
        // kind 1 answers on the main thread, as Retrofit's Android platform does: a suspend call made there
        // resumes only after it has suspended, so its kotlin.Result reaches the caller boxed as it reads it.
        val executor = if (kind == 1) MAIN else owner as? Executor ?: return call
        val plain = d_2.of(call)
        val delegate = object : d_2<Any?> by plain {
            override fun clone(): d_2<Any?> = plain.clone()
            override fun g(callback: g_2<Any?>) = plain.g(g_2.of(object : Callback<Any?> {
                override fun onResponse(c: Call<Any?>, response: Response<Any?>) =
                    executor.execute { callback.onResponse(c, response) }

                override fun onFailure(c: Call<Any?>, t: Throwable) =
                    executor.execute { callback.onFailure(c, t) }
            }))
            override fun enqueue(callback: Callback<Any?>) = g(g_2.of(callback))
        }
        if (kind != 1) return delegate
        val service = ((owner as CallAdapterFactory).data as StatusCode).value
        return when (service) {
            0 -> ECResultCall(delegate)
            3 -> PxResultCall(delegate)
            else -> ResultCall(delegate)
        }
    }

    private companion object {
        val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
