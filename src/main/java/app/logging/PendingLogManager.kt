/*
 * Keeps undelivered log payloads as JSON files in a private directory and resends them to the log
 * collector service. A public entry point starts at most one background flush at a time, using an
 * atomic flag. The pending pass loads the files oldest first and sends the first one alone as a
 * probe with timed retries. If the probe gets through, the rest go out in concurrent groups of
 * five. Each delivered payload has its file deleted by timestamp, and a failed group triggers a
 * new probe and a reload from disk.
 */
package app.logging

import android.content.Context
import android.util.Log
import app.ec.api.LogCollectorHolder
import com.gc.pxgo.compose.application.data.model.LogPayload
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 負責管理暫存下來的 Log，以重試機制實行pending補發，成功即移除暫存檔。
 */
class PendingLogManager(
    context: Context,
    private val repository: LogCollectorHolder,
    @JvmField val gson: Gson
) {
    /**
     * Pending files are named "<timestamp>.json", and deleteFile relies on that naming to remove a
     * delivered payload.
     */
    @JvmField val pendingDir = File(context.filesDir, "PendingLogs")
    val running = AtomicBoolean(false)
    /**
     * The SupervisorJob means one failed child coroutine does not cancel the scope or later
     * flushes.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * probeWithRetry waits on these between attempts, so with three delays a probe makes at most
     * four sends.
     */
    private val retryDelays = listOf(5000L, 15000L, 60000L) // 依序為 5s, 15s, 60s
    @JvmField val batchSize = 100

    init {
        if (!pendingDir.exists()) pendingDir.mkdirs()
    }

    /**
     * 主程式入隨時呼叫的進入口、與流程進口
     * 在 checkAndSendPendingLogs 內會實際執行
     */
    fun checkAndSendPendingLogs() {
        // Only the caller that flips the flag from false to true proceeds; any call made while it
        // is true returns at once.
        if (!running.compareAndSet(false, true)) return
        Log.d("PendingLogManager", "⚡ 執行checkAndSendPendingLogs檢查機制")

        // The flush runs on the IO scope, so the caller returns without waiting for it.
        scope.launch {
            flushCoroutine(this@PendingLogManager)
        }
    }

    /**
     * checkAndSendPendingLogs後所執行的動作，其中會包含探針與批次
     */
    suspend fun processAllPending() {
        val pendingPayloads = loadPendingPayloads()
        if (pendingPayloads.isEmpty()) {
            Log.d("PendingLogManager", "✅ 已沒有任何檔案需要執行")
            return
        }

        Log.d(
            "PendingLogManager",
            "🚀 開始執行探針、批次動作, 檔案數量: ${pendingPayloads.size}"
        )
        // The oldest payload is taken out as the probe so the batch list does not send it again.
        val probePayload = pendingPayloads.removeAt(0)

        // If the probe still fails after its retries, batches are skipped and every file stays on
        // disk for a later call.
        if (probeWithRetry(probePayload, afterBatchFailure = false)) {
            processBatches(pendingPayloads)
        }
    }

    /**
     * 抓起pending所有log內容
     */
    fun loadPendingPayloads(): MutableList<LogPayload> {
        // If the directory cannot be listed, null becomes an empty list. Sorting by modification
        // time puts the oldest file first.
        val files = pendingDir.listFiles { file ->
            file.isFile && file.name.endsWith(".json")
        }?.sortedBy { it.lastModified() } ?: return mutableListOf()

        return files.mapNotNull { file ->
            try {
                gson.fromJson(file.readText(), LogPayload::class.java)
            } catch (e: Throwable) {
                // A file that cannot be read or parsed is deleted, so it cannot block every later
                // load.
                file.delete()
                null
            }
        }.toMutableList()
    }

    /**
     * 將 payload 寫成 pending 檔並啟動補發（內容見 LogFileWriter）
     */
    suspend fun writeLogFile(payload: LogPayload) {
        // LogFileWriter, given the payload and this manager, runs as the block on the IO
        // dispatcher, and the call suspends until it finishes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, LogFileWriter(null, payload, this) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 依據pending時間戳記去清除 .json
     */
    fun deleteFile(timestamp: Long) {
        Log.d("PendingLogManager", "🗑️ 刪除檔案: $timestamp.json")
        // A payload with no logs gives timestamp 0, so "0.json" is the file targeted.
        val file = File(pendingDir, "$timestamp.json")
        file.delete()
    }

    /**
     * 執行一次api pending 的request
     */
    suspend fun sendPayload(payload: LogPayload): Boolean {
        return try {
            // Only the first log's message is parsed, and its fields are used only for the log
            // line below.
            val messageStr = payload.logs.firstOrNull()?.message ?: ""
            var action = "Unknown"
            var status = "Unknown"
            var text  = "Unknown"
            try {
                if (messageStr.isNotEmpty()) {
                    val json = JSONObject(messageStr)
                    val logData = json.optJSONObject("logData")
                    if (logData != null) {
                        action = logData.optString("action", "Unknown")
                        status = logData.optString("status", "Unknown")
                        text  = logData.optString("text", "Unknown")
                    }
                }
            } catch (e: Exception) {
                // 解析失敗時沿用已取得的值或 Unknown
            }
            Log.d("PendingLogManager", "🌐 Api 發送的 action: $action, status: $status, text: $text")

            val timestamp = payload.logs.firstOrNull()?.timestamp
            Log.d("PendingLogManager", "🌐 Api 發送的 timestamp: $timestamp")
            val result = repository.collectorService.collectLogs(payload)
            // A 200 or 404 returns true, so the file is deleted. A 429 or 500 returns false and
            // the file is kept; && binds tighter than ||.
            Log.d("PendingLogManager", "🌐 Api 結果Code: ${result.raw().code}")

            // 4xx（429 除外）不會因重送而成功，視同已送達
            result.raw().isSuccessful || result.raw().code in 400..499 && result.raw().code != 429
        } catch (e: Exception) {
            Log.d("PendingLogManager", "❌ Api exception: ${e.message}")
            // Network or conversion exceptions count as a failed send, and the file is kept.
            false
        }
    }

    /**
     * 將 list 以每 5 筆分組送出，任一組有失敗即回傳 false
     */
    suspend fun sendChunks(payloads: List<LogPayload>): Boolean {
        // For example, 12 payloads go out as groups of 5, 5 and 2. If the second group has a
        // failure, the third is never sent, but the second group's successes are already deleted.
        for (chunk in payloads.chunked(5)) {
            val results = coroutineScope {
                chunk.map { payload ->
                    async {
                        val success = sendPayload(payload)
                        if (success) {
                            deleteFile(payload.logs.firstOrNull()?.timestamp ?: 0L)
                        }
                        success
                    }
                }.awaitAll()
            }
            if (results.any { !it }) {
                return false
            }
        }
        return true
    }

    /**
     * 批次request
     * 送出目前的 list，失敗時以最新的 pending 第 1 筆進行探針重試，
     * 之後重新加載 pending事件檔案(loadPendingPayloads)，直到沒有資料或探針失敗為止
     */
    suspend fun processBatches(payloads: List<LogPayload>) {
        var currentPayloads: List<LogPayload>? = payloads

        // An empty list, as when only the probe file existed, is refilled from disk so files
        // written meanwhile are still sent.
        if (payloads.isEmpty()) {
            Log.d("PendingLogManager", "📦 批次List為空，再次檢查List有無資料")
            val payloads = loadPendingPayloads()
            currentPayloads = payloads

            if(payloads.isEmpty()){
                Log.d("PendingLogManager", "📦 批次List沒有資料，結束流程")
            }
        }

        while (!currentPayloads.isNullOrEmpty()) {
            Log.d("PendingLogManager", "📦 開始執行批次 共有: ${currentPayloads.size} 筆數")

            // After a group fails, the oldest remaining file is probed after a 5 s pause. A failed
            // probe ends the loop.
            if (!sendChunks(currentPayloads)){
                val probePayload = loadPendingPayloads().firstOrNull()
                if (probePayload != null) {
                    val probeResult = probeWithRetry(probePayload, afterBatchFailure = true)
                    if (!probeResult){
                        break
                    }
                } else {
                    // 無pending，直接結束
                    break
                }
            }

            // The list is reloaded after each pass, so the loop runs until the directory is empty.
            val payloads = loadPendingPayloads()
            currentPayloads = payloads

            Log.d("PendingLogManager", "📦 批次結束完再次檢查有無資料，資料共有: ${currentPayloads.size} 筆數")
        }
    }

    /**
     * 執行pending後才會進入的有限次重試
     * 顯示失敗及重試啟動
     */
    suspend fun probeWithRetry(payload: LogPayload, afterBatchFailure: Boolean): Boolean {
        // Index runs 0 to 3, four passes in all. Without a batch failure, this gives four sends
        // with 5 s, 15 s and 60 s waits between them. After a batch failure, index 0 only waits 5
        // s, leaving three sends with 15 s and 60 s waits.
        for (index in 0..retryDelays.size) {
            if (afterBatchFailure && index == 0) {
                Log.d("PendingLogManager", "⏳ 批次失敗時, delay ${retryDelays[0]}ms")
                delay(retryDelays[0])
            } else {
                Log.d("PendingLogManager", "🔍 執行探針 (嘗試 ${index + 1} 次)")
                val result = sendPayload(payload)

                if (result) {
                    deleteFile(payload.logs.firstOrNull()?.timestamp ?: 0L)
                    Log.d("PendingLogManager", "探針成功 & 刪完檔案")
                    return true
                }

                if (index < retryDelays.size) {
                    delay(retryDelays[index])
                }
                Log.d("PendingLogManager", "🔍 探針失敗 (delay ${retryDelays.getOrNull(index)} 秒)")
            }

            // At the last index a failed send returns false with no further wait.
            if (index == retryDelays.size) {
                return false
            }
        }
        return false
    }
}
