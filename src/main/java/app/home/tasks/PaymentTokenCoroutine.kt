/*
 * Requests a payment token for the home screen and hands the result to the WebView. It reads the
 * stored token id and key, logs the request through TransactionLogReporter, and calls the
 * repository. It then posts one of three runnables to the WebView, which View.post runs on the UI
 * thread.
 */
package app.home.tasks

import app.logging.TransactionLogReporter
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

internal class PaymentTokenCoroutine(
  private val viewModel: HomeECWebViewViewModel,
) {
  suspend fun run() {
    val (tokenId, tokenKey) = viewModel.tokenManager.fetchBothTokens(false)
    // startTime is taken before logging and the request, and every outcome runnable receives it.
    val startTime = System.currentTimeMillis()
    val logActionText = LogAction.API_REQ_GET_PAYMENT_TOKEN.value
    val payload = viewModel.paymentUseCase.buildLogPayload(logActionText)
    TransactionLogReporter.logTransaction(viewModel.logCollectorManager, payload)
    val result =
      viewModel.pxGoRepository.fetchPaymentToken(tokenId.orEmpty(), tokenKey.orEmpty())
    val exception = result.exceptionOrNull()

    // A success with inner data goes to PutPaymentTokenRunnable, a success without it goes to
    // TokenRefreshRunnable, and a failure goes to PutFailedTokenRunnable. If webView is null,
    // nothing is posted.
    if (exception == null) {
      val response = result.getOrThrow()
      val data = response.data?.data

      if (data != null) {
        viewModel.webView?.post(PutPaymentTokenRunnable(startTime, viewModel, response, data, 0))
      } else {
        viewModel.webView?.post(TokenRefreshRunnable(startTime, viewModel, response, 0))
      }
    } else {
      viewModel.webView?.post(PutFailedTokenRunnable(startTime, viewModel, 0))
    }
  }
}
