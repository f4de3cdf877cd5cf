package app.webview2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricStatus
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Flags the biometric prompt when biometrics are off but available on the device,
 * and continues the payment URL check once they are on.
 */
suspend fun biometricStatusChecker(
    mainViewModel: MainViewModel,
    context: Context,
    viewModel: CustomWebViewViewModel,
    showBiometric: MutableState<Boolean>
) {
    // showBiometric is only ever set to true here; clearing it is left to the caller.
    val isShow = mainViewModel.biometricManager.isBiometricEnabled()
    if (!isShow) {
        val status = AppHelpers.getBiometricStatus(context)
        if (status == BiometricStatus.BiometricStatusAvailable) {
            showBiometric.value = true
        }
    }
    // The enabled state is read again rather than reusing isShow.
    val re = mainViewModel.biometricManager.isBiometricEnabled()
    if (re) {
        // The check is launched on Dispatchers.IO in the view model scope, not awaited.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            checkPaymentUrlContinuation(viewModel)
        }
    }
}

/** With biometrics now on, the payment page is loaded again, so the page runs its payment URL check once more. */
private suspend fun checkPaymentUrlContinuation(viewModel: CustomWebViewViewModel) {
    viewModel.refreshAsync(false).await()
}
