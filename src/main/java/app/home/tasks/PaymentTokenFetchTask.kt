/*
 * Fetches a payment token for this device and posts a runnable to the web view: a
 * JavascriptRunnable with the token when data came back, otherwise a JavascriptCallRunnable with
 * 3.
 */
package app.home.tasks

import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.paymenttoken.resp.PaymentTokenResponse
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun paymentTokenFetchTask(viewModel: HomeECWebViewViewModel) {
    val deviceId = AuthLinks.deviceId(viewModel.context)
    val result: ECResult<*> = viewModel.paymentUseCase.getPaymentToken(
        deviceId
    )
    // Only a non-null data field counts as success; the response code is not checked here.
    if (result.data != null) {
        // The cast throws ClassCastException if data holds any other type.
        val payToken = (result.data as PaymentTokenResponse).token
        // Fallback runs only when no web view is attached
        viewModel.webView?.post(
            JavascriptRunnable(
                payToken,
                viewModel,
                5
            )
        ) ?: viewModel.webView?.post(
            JavascriptCallRunnable(
                viewModel,
                2
            )
        )
    } else viewModel.webView?.post(
        JavascriptCallRunnable(
            viewModel,
            3
        )
    )
}
