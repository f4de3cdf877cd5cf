/*
 * Checks a touch token using the stored access token and the given device id, mapping a successful
 * response through ECResultMapper and turning any failure into an error ECResult.
 */
package app.auth

import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.parErrorECResult

internal suspend fun TouchAuthRepository.requestPxgoLogin(
    useId: String,
    touchToken: String
): Any? {
    val response = eCRepository.checkTouchToken(
        token = authDataStoreManager.getAccessToken(),
        deviceId = useId,
        touchToken = touchToken
    )
    val exception = response.exceptionOrNull()
    // getOrThrow only runs after exceptionOrNull returned null, so it yields the value.
    return if (exception == null) ECResultMapper.map(response.getOrThrow())
    else exception.toConnectionException().parErrorECResult()
}
