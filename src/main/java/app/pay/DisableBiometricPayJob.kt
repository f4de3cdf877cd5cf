/*
 * Turns biometrics off and waits for that to finish. Only then does it hide the cancel-biometric
 * dialog, mark the pay event handled and call m on navController.
 */
package app.pay

import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

internal suspend fun DisableBiometricPayJob(
    webViewModel: CustomWebViewViewModel,
    payViewModel: PayViewModel,
    navController: A_2
) {
    webViewModel.setBiometricEnabled(false).await()
    payViewModel.showCancelBiometricDialog.value = false
    payViewModel.onEventHandled()
    navController.m()
}
