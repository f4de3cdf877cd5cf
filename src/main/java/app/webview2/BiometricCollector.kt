/*
 * Copies every biometric status the auth store emits into the view model's ecBiometricStatus while
 * invoke's collection runs.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

class BiometricCollector( private val viewModel: CustomWebViewViewModel) {
    suspend operator fun invoke() {
        viewModel.authDataStoreManager.biometricDataStateFlow.collect { viewModel.ecBiometricStatus = it }
    }
}
