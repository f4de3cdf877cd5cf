/*
 * Fetches a touch-token result using only the stored access token, with no device id; success is
 * mapped through ECResultMapper and any failure becomes an error ECResult.
 */
package app.auth

import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.parErrorECResult

internal suspend fun TouchAuthRepository.requestPxgoLoginSimple(
    touchToken: String
): Any? {
    val response = eCRepository.getTouchToken(
        accessToken = authDataStoreManager.getAccessToken(),
        touchToken = touchToken
    )
    val exception = response.exceptionOrNull()
    return if (exception == null) ECResultMapper.map(response.getOrThrow())
    else exception.toConnectionException().parErrorECResult()
}
