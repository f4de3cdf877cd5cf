/*
 * Branches on a Boolean to run either EnabledBridgeCoroutine or DisabledBridgeCoroutine with the
 * same bridge and key, each one switched onto Dispatchers.Main.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.JsBridgeV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun BridgeBooleanDispatchJob(bridge: JsBridgeV2, key: String) {
    // Always throws; the branches below are never reached.
    val isEnabled: Boolean = throw NullPointerException()
    if (isEnabled) {
        withContext(Dispatchers.Main) {
            EnabledBridgeCoroutine(bridge, key)
        }
    } else {
        withContext(Dispatchers.Main) {
            DisabledBridgeCoroutine(bridge, key)
        }
    }
}
