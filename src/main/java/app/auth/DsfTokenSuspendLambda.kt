/*
 * Requests a DSF token using the access token and device ID read from the auth data store, and
 * turns the outcome into an ECResult. Successes go through ECResultMapper. Failures become a
 * connection exception wrapped as an error ECResult, so the caller gets an ECResult in both cases.
 */
package app.auth

import android.util.Log

import app.result.ECResultMapper

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

import app.error.toConnectionException

suspend fun dsfTokenSuspendLambda(
    tokenManager: TokenRefreshManager
): ECResult<*> {
    val responseECResult = tokenManager.eCRepository.getDsfToken(
        token = tokenManager.authDataStoreManager.getAccessToken(),
        deviceId = tokenManager.authDataStoreManager.getDeviceId()
    )
    return responseECResult.fold(
        onSuccess = {
            Log.d("Kestrel", "getDsfToken_onSuccess")
            ECResultMapper.map(it)
        },
        onFailure = {
            Log.d("Kestrel", "getDsfToken_onFailure")
            it.toConnectionException().parErrorECResult()
        }
    )
}
