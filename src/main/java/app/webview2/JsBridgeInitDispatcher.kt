/*
 * Calls BridgeInitTask(bridge) on the main dispatcher, and the caller suspends until it finishes
 * there.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在主线程上执行 JS Bridge 任务
 */
internal suspend fun jsBridgeInitDispatcher(bridge: HomeECJsBridge) {
    withContext(Dispatchers.Main) { BridgeInitTask(bridge) }
}
