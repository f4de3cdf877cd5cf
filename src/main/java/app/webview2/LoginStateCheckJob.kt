/*
 * Reads the stored login flag through the bridge's view model. When logged in, it starts
 * postUrlToWebViewCoroutine in viewModelScope and returns without waiting for it. Otherwise it
 * runs NotLoggedInCoroutine on Dispatchers.Main and waits for it to finish.
 */
package app.webview2

import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun LoginStateCheckJob(bridge: JsBridge) {
    val viewModel = bridge.viewModel
    val isLogin = viewModel.authDataStoreManager.getIsLogin()
    if (isLogin) {
        viewModel.viewModelScope.launch {
            postUrlToWebViewCoroutine(viewModel)
        }
        return
    } else {
        withContext(Dispatchers.Main) {
            NotLoggedInCoroutine()
        }
        return
    }
}
