/*
 * Sends a WEB_USER_CLICK transaction log for a page event. handle launches a coroutine in the
 * caller's scope, which passes tag, url and origin as the screen name, url and details.
 */
package request

import app.auth2.ECFlowController
import app.logging.TransactionLogReporter
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload
import com.gc.pxgo.compose.application.data.model.log.LogAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Writes a web page's user-click log entry ([kind] tells the screen that sends it). */
class UrlRequestHandler(private val kind: Int) {
    fun handle(
        tag: String?,
        url: String?,
        origin: String?,
        scope: CoroutineScope,
        flow: ECFlowController,
        reporter: TransactionLogReporter,
    ) {
        // handle returns at once. The log is written inside the coroutine and never sent if scope
        // is cancelled before it runs.
        scope.launch {
            val payload = TransactionLogPayload(action = LogAction.WEB_USER_CLICK.value, screenName = tag, url = url, details = origin)
            TransactionLogReporter.logTransaction(reporter, payload)
        }
    }
}
