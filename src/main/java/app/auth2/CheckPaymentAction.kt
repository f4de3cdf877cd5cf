/*
 * Reads the stored access token, calls checkOldPassword with it plus the device id and push token,
 * and folds the Result into an ECResult. Success goes through ECResultMapper, and a failed request
 * is converted with toConnectionException and parErrorECResult, so it returns as an error ECResult
 * instead of being thrown.
 */
package app.auth2

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.error.toConnectionException
import app.result.ECResultMapper

/**
 * 取得存取 Token 後呼叫 checkOldPassword 並轉換結果。
 */
class CheckPaymentAction(
  private val holder: ECFlowController,
  private val deviceId: String,
  private val pushToken: String
) {
  suspend operator fun invoke(): ECResult<*> {
    val accessToken = holder.authDataStore.getAccessToken()
    return holder.repository.checkOldPassword(
      accessToken = accessToken,
      deviceId = deviceId,
      pushToken = pushToken
    ).fold(
      onSuccess = { response -> ECResultMapper.map(response) },
      onFailure = { e ->
        val appException = e.toConnectionException()
        appException.parErrorECResult()
      }
    )
  }
}
