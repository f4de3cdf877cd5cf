/*
 * Sends every payload concurrently in the given scope and waits for all results.
 */
package app.logging

import com.gc.pxgo.compose.application.data.model.LogPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun sendAllCoroutine(scope: CoroutineScope, payloads: List<LogPayload>, manager: PendingLogManager): List<Boolean> {
    val jobs = payloads.map { p ->
        scope.async {
            batchSendCoroutine(manager, p)
        }
    }
    // Results keep the input order, and awaitAll throws if any send throws.
    return jobs.awaitAll()
}
