/*
 * Handles a successful login. It reloads the home web view, then either fetches the messaging
 * token or calls navigateTo with an empty string, depending on useBiometric. It then offers
 * biometrics when they are off but available, and loads initial data when they are on.
 */
package app.compose.callbacks

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.biometric.BiometricStatus
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.google.firebase.messaging.FirebaseMessaging

suspend fun loginSuccessContinuation(homeViewModel: HomeECWebViewViewModel, useBiometric: Boolean, mainViewModel: MainViewModel, context: Context, biometricState: MutableState<Boolean>) {
    Log.d("Firebase機制測試","LoginSuccess")
    Log.d("Firebase機制測試","webview_reload")
    homeViewModel.webView?.reload()
    if (useBiometric) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            FcmTokenListener(
                mainViewModel,
                1
            )
        )
    } else {
        Log.d("Firebase機制測試","傳空字串的token給後端")
        mainViewModel.navigateTo("")
    }
    if (mainViewModel.biometricManager.isBiometricEnabled() == false) {
        val bioStatus = app.util.AppHelpers.getBiometricStatus(context)
        // This can only set biometricState to true; a value that is already true is never cleared
        // here.
        if (bioStatus == BiometricStatus.BiometricStatusAvailable) {
            biometricState.value = true
        }
    }
    // isBiometricEnabled is read again here rather than in an else branch.
    if (mainViewModel.biometricManager.isBiometricEnabled() == true) {
        mainViewModel.loadInitialData()
    }
}
