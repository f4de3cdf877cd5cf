package calls

import Va.M_2
import Va.g_2
import app.network.result.ApiError
import app.network.result.DelegatingCall
import app.network.result.HttpFailure
import app.network.result.Success
import org.json.JSONException
import retrofit2.Call
import retrofit2.Response

/**
 * Turns the raw response into a `kotlin.Result`: the body when it passes the call's success check,
 * else an [ApiError] (from the body, or from the error body of a non-2xx response); a transport
 * failure becomes the one-argument ApiError. The caller always gets a successful Response.
 */
class CallbackDelegate(private val call: DelegatingCall, private val callback: g_2<Any?>) : g_2<Any?> {

    override fun onResponse(c: Call<Any?>, response: Response<Any?>) {
        val wrapped = M_2(response)
        val result: Result<Any?> = if (response.isSuccessful) {
            when (val outcome = call.wrapResponse(wrapped)) {
                is Success -> Result.success(outcome.successBody)
                else -> Result.failure(call.parseHttpError(wrapped) ?: call.parseJsonError(wrapped))
            }
        } else {
            val error = try {
                call.parseJsonError(wrapped)
            } catch (e: JSONException) {
                val failure = HttpFailure(wrapped.a.d, response.message())
                ApiError(failure.httpCode, failure.httpCode.toString(), failure.errorMsg)
            }
            Result.failure(error)
        }
        result.exceptionOrNull()?.let {
            DelegatingCall.logApi(call, "onResponse", DelegatingCall.describeError(call, it as ApiError))
        }
        callback.onResponse(call, Response.success(result))
    }

    override fun onFailure(c: Call<Any?>, t: Throwable) {
        val error = ApiError(t.message ?: t.toString())
        DelegatingCall.logApi(call, "onFailure", DelegatingCall.describeError(call, error))
        callback.onResponse(call, Response.success(Result.failure<Any?>(error)))
    }
}
