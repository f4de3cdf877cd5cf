package app.webview2

import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import crypto.Encryptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private suspend fun PayStatusHandlerJob(payViewModel: PayViewModel, webViewModel: CustomWebViewViewModel) {
    val status = payViewModel.payStatus.currentState()
    // Only -1 and 1 are acted on. Any other status returns without being reset.
    if (status != -1) {
        if (status == 1) {
            // The processed pay result is queued before the biometric flag, so the page receives
            // them in that order.
            val processed = Encryptor.process(payViewModel.payResult())
            webViewModel.webView?.post(JsEvaluationTask(webViewModel, processed))
            val biometricFlag = if (webViewModel.canUseBiometric()) "1" else "0"
            webViewModel.webView?.post(JsEvaluationTask(biometricFlag, webViewModel, 0))
            // This suspends until statusFlow emits true, so the status stays 1 until then.
            webViewModel.statusFlow.first { it }
            payViewModel.updateStatus(0)
            return
        }
    } else {
        webViewModel.viewModelScope.launch {
            WebViewPostLambda(webViewModel)
        }
        // The status is reset right after the launch, without waiting for WebViewPostLambda.
        payViewModel.updateStatus(0)
        return
    }
}
