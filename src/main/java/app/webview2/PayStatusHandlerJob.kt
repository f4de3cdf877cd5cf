/*
 * Acts once on the current pay result and hands the outcome to the web view. A value of 1 posts
 * the encrypted input and then a "1"/"0" biometric flag. A value of -1 launches WebViewPostLambda.
 * Both of those paths end by resetting the result to 0, while any other value leaves everything
 * unchanged.
 */
package app.webview2

import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import app.crypto.Encryptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun PayStatusHandlerJob(payViewModel: PayViewModel, webViewModel: CustomWebViewViewModel) {
    val status = payViewModel.payResult.value
    if (status != -1) {
        if (status == 1) {
            val processed = Encryptor.encrypt(payViewModel.input)
            webViewModel.webView?.post(LoadUrlRunnable(webViewModel, processed))
            val biometricFlag = if (webViewModel.hasBiometricEnabled()) "1" else "0"
            webViewModel.webView?.post(LoadUrlRunnable(biometricFlag, webViewModel, 0))
            // This suspends until the page is not loading, so the status stays 1 until then.
            webViewModel.loadingFlow.first { !it }
            payViewModel.setPayResult(0)
            return
        }
    } else {
        webViewModel.viewModelScope.launch {
            WebViewPostLambda(webViewModel, null).invokeSuspend(Unit)
        }
        // Unlike the 1 path, this reset happens at once and waits neither for the launched work
        // nor for the page to finish loading.
        payViewModel.setPayResult(0)
        return
    }
}
