/*
 * Requests a payment token using the stored member ID and phone number, after logging the request.
 * It then posts one of three runnables to the web view. The first puts the token when the response
 * holds data, the second refreshes when it holds none, and the third reports failure when the
 * request failed. Each runnable gets the start time and the value 1.
 */
package app.webview2

import app.home.tasks.PutFailedTokenRunnable
import app.home.tasks.PutPaymentTokenRunnable
import app.home.tasks.TokenRefreshRunnable
import app.logging.TransactionLogReporter
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.paymentTokenRequest2() {
    // 1. 獲取數據
    val (memberId, phoneNumber) = tokenManager.fetchBothTokens(false)

    // 2. 記錄開始時間與 Log
    val start = System.currentTimeMillis()
    // The log is sent before the request, so the attempt is recorded even if the fetch fails.
    TransactionLogReporter.logTransaction(
        logCollectorManager,
        paymentUseCase.buildLogPayload(
            action = LogAction.API_REQ_GET_PAYMENT_TOKEN.value
        )
    )

    // 3. 執行網路請求
    val result = pxGoRepository.fetchPaymentToken(memberId.orEmpty(), phoneNumber.orEmpty())

    if (result.exceptionOrNull() == null) {
        // A null exception means the Result is a success, so getOrThrow returns here.
        val response = result.getOrThrow()
        val payData = response.data
        if (payData?.data !== null) {
            // 成功
            webView?.post(
                PutPaymentTokenRunnable(
                    start,
                    this, response, payData.data!!, 1
                )
            )
        } else {
            // 無資料
            webView?.post(
                TokenRefreshRunnable(
                    start,
                    this, response, 1
                )
            )
        }
    } else {
        // 網路異常
        webView?.post(
            PutFailedTokenRunnable(
                start,
                this, 1
            )
        )
    }
}
