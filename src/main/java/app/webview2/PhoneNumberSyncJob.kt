/*
 * Reads the stored phone number and passes it to the biometric manager's updateV2BiometricToken.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

private suspend fun PhoneNumberSyncJob(viewModel: CustomWebViewViewModel) {
    viewModel.biometricManager.updateV2BiometricToken(viewModel.authDataStoreManager.getPhoneNumber())
}
