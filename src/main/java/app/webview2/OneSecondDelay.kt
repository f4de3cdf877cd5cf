package app.webview2

import kotlinx.coroutines.delay

/**
 * A 1-second delay.
 */
suspend fun oneSecondDelay() {
    // This suspends without blocking the thread and throws CancellationException if cancelled.
    delay(1000L)
}
