/*
 * Requests an order's payment page URL and passes the outcome to the web view, logging the request
 * and each response as transactions. fetchBothTokens supplies the URL and action arguments, and
 * either one becomes an empty string when null. The time taken before the request gives the
 * duration logged with every response. A non-empty URL goes to the page through TaskDispatcher and
 * a failure result through JsCallbackTask, while an empty URL or an absent web view shows the
 * failure toast instead.
 */
package app.webview2

import app.ec.api.PaymentUrlFailed
import app.ec.api.PaymentUrlSuccess
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import app.context.AppContextHolder
import app.logging.TransactionLogReporter
import app.support.isNotNullOrEmpty
import app.perf.TaskDispatcher
import app.util.ToastUtil

suspend fun PaymentUrlCheckJob(viewModel: CustomWebViewViewModel, orderNo: String) {
    val reporter = viewModel.logCollectorManager
    val paymentParams = viewModel.tokenManager.fetchBothTokens(true)
    val paymentUrl = paymentParams.first
    val paymentAction = paymentParams.second
    val startTime = System.currentTimeMillis()
    val eventType = LogAction.API_REQ_CHECK_PAYMENT_URL.value
    TransactionLogReporter.logTransaction(reporter, viewModel.paymentUseCase.buildLogPayload(eventType))
    val result = viewModel.pxGoRepository.fetchPaymentPageUrl("5.1.0", orderNo, paymentAction.orEmpty(), paymentUrl.orEmpty())
    when (result) {
        is PaymentUrlSuccess -> {
            val urlValue = result.url
            val rawCode = result.code
            // A null or empty URL is treated as a failure: the else branch logs the response with
            // the same fields and then shows the toast.
            if (urlValue.isNotNullOrEmpty()) {
                val elapsed = System.currentTimeMillis() - startTime
                val eventType = LogAction.API_RES_CHECK_PAYMENT_URL.value
                TransactionLogReporter.logTransaction(reporter, viewModel.paymentUseCase.buildLogPayload(eventType, durationMs = elapsed, returnUrl = urlValue, code = rawCode))
                val webView = viewModel.webView
                if (webView != null) {
                    // post runs the task later on the web view's UI thread, so the start-payment
                    // log below may be written before the task has run.
                    webView.post(TaskDispatcher(result, 22, viewModel))
                    val eventType = LogAction.JS_RES_START_PAYMENT.value
                    TransactionLogReporter.logTransaction(reporter, viewModel.paymentUseCase.buildLogPayload(eventType))
                } else {
                    // Without a web view the URL goes unused and no start-payment entry is logged.
                    ToastUtil.show(AppContextHolder.getContext(), "\u958b\u555f\u652f\u4ed8\u9801\u5931\u6557")
                }
            } else {
                val elapsedTime = System.currentTimeMillis() - startTime
                val eventType = LogAction.API_RES_CHECK_PAYMENT_URL.value
                TransactionLogReporter.logTransaction(reporter, viewModel.paymentUseCase.buildLogPayload(eventType, durationMs = elapsedTime, returnUrl = urlValue, code = rawCode))
                ToastUtil.show(AppContextHolder.getContext(), "\u958b\u555f\u652f\u4ed8\u9801\u5931\u6557")
            }
        }
        is PaymentUrlFailed -> {
            val codeValue = result.code
            val elapsedTime = System.currentTimeMillis() - startTime
            val eventType = LogAction.API_RES_CHECK_PAYMENT_URL.value
            // A failure carries no URL, so returnUrl is logged as an empty string beside the
            // returned code.
            TransactionLogReporter.logTransaction(reporter, viewModel.paymentUseCase.buildLogPayload(eventType, durationMs = elapsedTime, returnUrl = "", code = codeValue))
            val webView = viewModel.webView
            if (webView != null) {
                webView.post(JsCallbackTask(viewModel, 5))
            } else {
                ToastUtil.show(AppContextHolder.getContext(), "\u958b\u555f\u652f\u4ed8\u9801\u5931\u6557")
            }
        }
    }
}
