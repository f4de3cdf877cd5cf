/*
 * Acts on PayViewModel's result. For -1, it launches postToViewCoroutine in the home view model's
 * scope. For 1, it posts the encrypted payment token and a "1"/"0" biometric flag to the web view
 * as JavaScript runnables. Both cases reset the result to 0, and any other value is left
 * untouched.
 */
package app.compose.callbacks

import app.crypto.Encryptor
import app.home.tasks.JavascriptRunnable
import app.home.tasks.postToViewCoroutine
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun payResultContinuation(payViewModel: PayViewModel, homeViewModel: HomeECWebViewViewModel) {
    when (payViewModel.payResult.value) {
        -1 -> {
            homeViewModel.viewModelScope.launch {
                postToViewCoroutine(homeViewModel)
            }
            payViewModel.setPayResult(0)
        }

        1 -> {
            val paymentToken = payViewModel.paymentToken()
            val encryptedToken = Encryptor.encrypt(paymentToken)
            homeViewModel.webView?.post(JavascriptRunnable(homeViewModel, encryptedToken, 2))
            val biometricStatus = if (homeViewModel.isBiometricEnabled()) "1" else "0"
            homeViewModel.webView?.post(JavascriptRunnable(biometricStatus, homeViewModel, 1))
            // Suspends until badgeFlow completes, so the reset to 0 below waits for it.
            homeViewModel.badgeFlow.collectLatest { }
            payViewModel.setPayResult(0)
        }
    }
}
