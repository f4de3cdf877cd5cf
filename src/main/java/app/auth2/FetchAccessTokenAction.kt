/*
 * Reads the access token from the holder's data store and sends it with the push token to
 * checkBirthday. It then folds the Result: success is mapped by ECResultMapper, and failure
 * becomes an error ECResult through toConnectionException and parErrorECResult.
 */
package app.auth2

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.error.toConnectionException
import app.result.ECResultMapper

/**
 * 取得存取 Token 後呼叫 checkBirthday 並轉換結果。
 */
class FetchAccessTokenAction(
  private val holder: MemberDataSource,
  private val pushToken: String
) {
  suspend operator fun invoke(): ECResult<*> {
    val token = holder.authDataStoreManager.getAccessToken()
    return holder.eCRepository.checkBirthday(token, pushToken).fold(
      onSuccess = { response -> ECResultMapper.map(response) },
      onFailure = { e ->
        val appException = e.toConnectionException()
        appException.parErrorECResult()
      }
    )
  }
}
