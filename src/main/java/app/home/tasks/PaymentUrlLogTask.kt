/*
 * Requests the payment page URL for an order using both tokens, and logs the request and its
 * outcome, including elapsed milliseconds, through the transaction log reporter. A non-empty URL
 * is handed to the web view through TaskDispatcher. An empty URL shows a failure toast. A failed
 * result posts a JavascriptCallRunnable. Every response path writes its log before any view work.
 */
package app.home.tasks

import app.ec.api.PaymentUrlFailed
import app.ec.api.PaymentUrlSuccess
import app.perf.TaskDispatcher
import app.logging.TransactionLogReporter
import app.support.isNotNullOrEmpty
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import app.context.AppContextHolder
import app.util.ToastUtil

suspend fun paymentUrlLogTask(
    viewModel: HomeECWebViewViewModel,
    orderId: String) {
    val logger = viewModel.logCollectorManager
    // Missing tokens become empty strings at the fetch call rather than stopping the task.
    val tokenPair = viewModel.tokenManager.fetchBothTokens(true)
    val token = tokenPair.first
    val payToken = tokenPair.second
    // The start time is taken before the request log is built, so the measured durations include
    // building and reporting that log.
    val startTime = System.currentTimeMillis()
    var log = viewModel.paymentUseCase.buildLogPayload(LogAction.API_REQ_CHECK_PAYMENT_URL.value)
    TransactionLogReporter.logTransaction(logger, log)
    val result = viewModel.pxGoRepository.fetchPaymentPageUrl("5.1.0", orderId, payToken.orEmpty(), token.orEmpty())
    when (result) {
        is PaymentUrlSuccess -> {
            val isUrl = result.url
            val isCode = result.code
            if (isUrl.isNotNullOrEmpty()) {
                // The duration runs from the start time to the point where the repository call
                // returns; for example, a start at 1000 and a return at 1350 give 350.
                var diffTime = System.currentTimeMillis() - startTime
                log = viewModel.paymentUseCase.buildLogPayload(LogAction.API_RES_CHECK_PAYMENT_URL.value, durationMs = diffTime, returnUrl = isUrl, code = isCode)
                TransactionLogReporter.logTransaction(logger, log)
                val view = viewModel.webView
                if (view != null) {
                    val observer = TaskDispatcher(result, 5, viewModel)
                    view.post(observer)
                    // This entry is logged right after queuing, so it records that the dispatch
                    // was posted, not that it ran.
                    val jsTokenCallLog = viewModel.paymentUseCase.buildLogPayload(LogAction.JS_RES_START_PAYMENT.value)
                    TransactionLogReporter.logTransaction(logger, jsTokenCallLog)
                } else ToastUtil.show(AppContextHolder.getContext(), "開啟支付頁失敗")
            } else {
                var diffTime = System.currentTimeMillis() - startTime
                log = viewModel.paymentUseCase.buildLogPayload(LogAction.API_RES_CHECK_PAYMENT_URL.value, durationMs = diffTime, returnUrl = isUrl, code = isCode)
                TransactionLogReporter.logTransaction(logger, log)
                ToastUtil.show(AppContextHolder.getContext(), "開啟支付頁失敗")
            }
        }
        is PaymentUrlFailed -> {
            var diffTime = System.currentTimeMillis() - startTime
            val isCode = result.code
            // A failed result carries no URL, so an empty string is logged in its place.
            log = viewModel.paymentUseCase.buildLogPayload(LogAction.API_RES_CHECK_PAYMENT_URL.value, durationMs = diffTime, returnUrl = "", code = isCode)
            TransactionLogReporter.logTransaction(logger, log)
            val view = viewModel.webView
            if (view != null) {
                val observer = JavascriptCallRunnable(viewModel, 5)
                view.post(observer)
            } else ToastUtil.show(AppContextHolder.getContext(), "開啟支付頁失敗")
        }
    }
}
