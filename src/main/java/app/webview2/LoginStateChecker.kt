package app.webview2

import androidx.lifecycle.viewModelScope
import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2
import kotlinx.coroutines.launch

/**
 * Checks the login state:
 *  - If the user IS logged in: launches [pxpaySignInRunner] in the
 *    ViewModel scope.
 *  - If the user is NOT logged in: calls [AuthLinks.openHome].
 */
suspend fun loginStateChecker(viewModel: CustomWebViewViewModelV2) {
    val isLogin = viewModel.authDataStoreManager.getIsLogin()
    if (isLogin) {
        // The sign-in is launched, not awaited, so this returns before the token is sent, and the
        // sign-in runs on in the view model scope.
        viewModel.viewModelScope.launch {
            pxpaySignInRunner(viewModel)
        }
    } else {
        AuthLinks.openHome()
    }
}
