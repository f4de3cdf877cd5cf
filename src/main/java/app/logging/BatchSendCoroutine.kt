/*
 * Sends one log payload and, on success, deletes its pending file.
 */
package app.logging

import android.util.Log
import com.gc.pxgo.compose.application.data.model.LogPayload

suspend fun batchSendCoroutine(manager: PendingLogManager, payload: LogPayload): Boolean {
    val ok = manager.sendPayload(payload)
    if (ok) {
        // The file is keyed by the first entry's timestamp, and an empty payload falls back to 0L.
        val ts = payload.logs.firstOrNull()?.timestamp ?: 0L
        manager.deleteFile(ts)
    }
    Log.d("PendingLogManager", "批次成功 & 刪完檔案")
    return ok
}
