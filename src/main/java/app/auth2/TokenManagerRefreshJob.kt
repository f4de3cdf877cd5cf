/*
 * Clears the controller's flow session data on the IO dispatcher and does nothing when flowState
 * is null.
 */
package app.auth2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ECFlowController.tokenManagerRefresh() {
    withContext(Dispatchers.IO) {
        flowState?.clearAllSessionData()
    }
}
