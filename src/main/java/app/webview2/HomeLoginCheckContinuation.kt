/*
 * Answers the home page's login check from the web bridge.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 已登入時同步 loadMemberInfo，未登入時回傳空字串。
suspend fun homeLoginCheck(bridge: HomeECJsBridge) {
    val vm = bridge.viewModel
    val isLogin = vm.authDataStoreManager.getIsLogin()
    if (isLogin) {
        bridge.viewModel.loadMemberInfo()
    } else {
        // The bridge callback is made on the main dispatcher, with an empty string meaning not
        // logged in.
        withContext(Dispatchers.Main) {
            bridge.callAppBack("appjb_homeCheckCallback", "")
        }
    }
}
