/*
 * Turns biometrics on and waits for that to finish. Only then does it hide the set-biometric
 * dialog, mark the pay event handled and call m on navController.
 */
package app.pay

import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

internal suspend fun DisableBiometricSetJob(
    webViewModel: CustomWebViewViewModel,
    payViewModel: PayViewModel,
    navController: A_2
) {
    webViewModel.setBiometricEnabled(true).await()
    payViewModel.showSetBiometricDialog.value = false
    payViewModel.onEventHandled()
    navController.m()
}
