package app.result

import com.gc.pxgo.compose.application.data.model.ECResult

/**
 * Turns a successful EC response body into the result callers get back; failures go through
 * parErrorECResult instead.
 */
object ECResultMapper {
    fun <T> map(response: ECResult<T>): ECResult<T> = ECResult(
        code = response.code,
        srv = response.srv,
        data = response.data,
        message = response.message,
        responseCode = response.responseCode
    )
}
