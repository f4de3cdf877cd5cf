/*
 * Sends the stored access token, device id, push token and platform to updatePushToken and logs
 * which outcome occurred. It then folds the Result into an ECResult the same way as the other
 * actions.
 */
package app.auth2

import android.util.Log
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

/**
 * 封裝更新推播 Token 的互動與狀態處理。
 */
class UpdatePushTokenAction(
  private val handler: EcPayLinkHandler,
  private val deviceId: String,
  private val pushToken: String,
  private val platform: String
) {
  suspend operator fun invoke(): ECResult<*> {
    // The token is read at call time, so an action built before login uses whatever token is
    // stored when it is invoked.
    val accessToken = handler.authDataStoreManager.getAccessToken()
    return handler.eCRepository.updatePushToken(
      token = accessToken,
      deviceId = deviceId,
      pushToken = pushToken,
      platform = platform
    ).fold(
      onSuccess = { response ->
        Log.d("Sammm", "Call updatePushToken Success")
        ECResultMapper.map(response)
      },
      onFailure = { e ->
        Log.d("Sammm", "Call updatePushToken Fail")
        val appException = e.toConnectionException()
        appException.parErrorECResult()
      }
    )
  }
}
