/*
 * Queries the payment URL with the stored access token and returns the mapped ECResult. It also
 * hands the payment page URL back through the shared resultHolder, which the caller reads after
 * invoke completes.
 */
package app.auth2

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.error.toConnectionException
import app.result.ECResultMapper
import kotlin.jvm.internal.Ref

/**
 * 封裝金流網址查詢動作。
 */
class PaymentUrlAction(
  private val holder: ECFlowController,
  private val deviceId: String,
  private val pushToken: String,
  private val returnUrl: String,
  private val resultHolder: Ref.ObjectRef<String>
) {
  suspend operator fun invoke(): ECResult<*> {
    val accessToken = holder.authDataStore.getAccessToken()
    // resultHolder is written only on success, and it gets an empty string when data or
    // paymentPageUrl is null. On failure the holder keeps its earlier value.
    return holder.repository.checkPaymentUrl(
      token = accessToken,
      transactionId = deviceId,
      appVersion = pushToken,
      deviceId = returnUrl
    ).fold(
      onSuccess = { response ->
        val url = response.data?.paymentPageUrl ?: ""
        resultHolder.element = url
        ECResultMapper.map(response)
      },
      onFailure = { e ->
        val appException = e.toConnectionException()
        appException.parErrorECResult()
      }
    )
  }
}
