package app.auth

import app.error.toConnectionException
import app.result.handleECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

internal suspend fun TouchAuthRepository.requestPxgoLogin(
    useId: String,
    touchToken: String
): Any? {
    val response = eCRepository.checkTouchToken(
        accessToken = authDataStoreManager.getAccessToken(),
        userId = useId,
        touchToken = touchToken
    )
    // Failures come back as an error ECResult instead of throwing. getOrThrow cannot throw here
    // because the exception is null.
    val exception = response.exceptionOrNull()
    return if (exception == null) response.getOrThrow().handleECResult()
    else parErrorECResult(exception.toConnectionException())
}
