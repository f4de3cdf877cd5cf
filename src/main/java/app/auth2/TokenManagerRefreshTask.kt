/*
 * Clears flowState session data on the IO dispatcher. When flowState is null, nothing happens.
 */
package app.auth2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ECFlowController.clearFlowSession() {
    withContext(Dispatchers.IO) {
        flowState?.clearAllSessionData()
    }
}
