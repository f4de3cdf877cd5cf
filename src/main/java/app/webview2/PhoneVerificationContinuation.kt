/*
 * Updates the stored biometric data for the view model's phone number: a token refresh on
 * registration, otherwise turning biometrics off.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend fun phoneVerification(isRegistration: Boolean, viewModel: CustomWebViewViewModel) {
    val repo = viewModel.biometricManager
    val phone = viewModel.phoneNumber
    if (isRegistration) {
        repo.updateV2BiometricToken(phone)
    } else {
        repo.updateV2BiometricData(phone, enabled = false)
    }
}
