package app.auth

import android.util.Log

import app.mapper.ECResultMapper

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

import app.error.toConnectionException

suspend fun dsfTokenSuspendLambda(
    tokenManager: Repository
): ECResult {
    // Access token and device id are read from the data store on each call, so updated values are
    // used.
    val responseECResult = tokenManager.ecRepository.getDsfToken(
        accessToken = tokenManager.authDataStore.getAccessToken(),
        deviceId = tokenManager.authDataStore.getDeviceId()
    )
    // A failure is turned into an error ECResult instead of being rethrown.
    return responseECResult.fold(
        onSuccess = {
            Log.d("Kestrel", "getDsfToken_onSuccess")
            ECResultMapper.map(it)
        },
        onFailure = {
            Log.d("Kestrel", "getDsfToken_onFailure")
            parErrorECResult(it.toConnectionException())
        }
    )
}
