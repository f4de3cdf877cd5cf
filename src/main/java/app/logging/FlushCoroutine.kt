/*
 * Drains all pending logs, then clears the running flag even when processing throws.
 */
package app.logging

suspend fun flushCoroutine(manager: PendingLogManager) {
    try {
        manager.processAllPending()
    } finally {
        manager.running.set(false)
    }
}
