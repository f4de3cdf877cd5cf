/*
 * Picks LoggedInBridgeTask or LoggedOutBridgeTask from the stored login flag and runs it on the
 * main dispatcher with the same bridge and url.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据登录状态在主线程上执行对应的 JS Bridge 任务
 */
internal suspend fun jsBridgeLoginDispatcher(
    bridge: HomeECJsBridge,
    url: String
) {
    // The flag is read in the caller's context, before the switch to Main.
    val isLogin = bridge.viewModel.authDataStoreManager.getIsLogin()
    if (isLogin) {
        withContext(Dispatchers.Main) { LoggedInBridgeTask(bridge, url) }
    } else {
        withContext(Dispatchers.Main) { LoggedOutBridgeTask(bridge, url) }
    }
}
