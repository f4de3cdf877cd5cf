/*
 * Runs BridgeMainCoroutine for the given bridge on Dispatchers.Main and suspends the caller until
 * it finishes.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun BridgeInitJob(bridge: JsBridgeV2) {
    withContext(Dispatchers.Main) {
        BridgeMainCoroutine(bridge)
    }
}
