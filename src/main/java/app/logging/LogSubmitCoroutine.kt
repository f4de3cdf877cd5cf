/*
 * Turns one log call into a single-entry payload and hands it to the pending-log manager to write
 * to file. The message fields and member id are serialized to JSON and stamped with a timestamp
 * from MonotonicClock. The write is launched in the manager's own scope, so this function returns
 * without waiting for it.
 */
package app.logging

import android.util.Log
import com.gc.pxgo.compose.application.data.model.LogEntry
import com.gc.pxgo.compose.application.data.model.LogLevel
import com.gc.pxgo.compose.application.data.model.LogMessage
import com.gc.pxgo.compose.application.data.model.LogPayload
import kotlinx.coroutines.launch

suspend fun logSubmitCoroutine(reporter: TransactionLogReporter, level: Int?, apiName: String?, tag: String?, code: String?, message: Any?, name: String, event: LogLevel) {
    try {
        Log.d("Log收集機制", "開始執行fun 塞Log資訊ing")
        val memberId = reporter.authDataStoreManager.getMemberId()
        // A null level is stored as 0.
        val logMessage = LogMessage(
            apiName, tag, code, level ?: 0, memberId, message
        )
        val messageString = reporter.gson.toJson(logMessage)

        // Build LogEntry
        val timestamp = MonotonicClock.INSTANCE.nextTimestamp()
        val logEntry = LogEntry(
            name = name,
            level = event.value,
            message = messageString,
            timestamp = timestamp
        )

        // Build LogPayload
        val payload = LogPayload(logs = listOf(logEntry))

        Log.d("Log收集機制", "name: $name")
        Log.d("Log收集機制", "message: $message")
        Log.d("Log收集機制", "messageString: $messageString")

        // Hand the payload to PendingLogManager in its own scope
        val pendingLogManager = reporter.pendingLogManager
        // Exceptions thrown inside this launched write are not caught by the surrounding try
        // block.
        pendingLogManager.scope.launch {
            pendingLogManager.writeLogFile(payload)
        }
    } catch (e: Exception) {
        Log.d("Log收集機制", "塞Log資訊失敗: $e")
        e.printStackTrace()
    }
}
