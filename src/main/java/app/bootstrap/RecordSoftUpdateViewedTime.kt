/*
 * Stores the current wall-clock time, in epoch milliseconds, as the last time a soft update prompt
 * was viewed, logging it in readable form first.
 */
package app.bootstrap

import android.util.Log
import app.auth.UpdatePromptChecker
import com.gc.pxgo.compose.application.AppEventViewModel

/**
 * Records the timestamp when the user viewed a soft update prompt.
 */
class RecordSoftUpdateViewedTime(private val viewModel: AppEventViewModel) {

    suspend operator fun invoke() {
        val checker = viewModel.versionUpdateManager

        val currentTime = System.currentTimeMillis()
        Log.d("檢查版本更新機制", "紀錄最後看過軟更的時間: ${UpdatePromptChecker.formatTimestamp(currentTime)}")

        // The stored value is the raw millisecond count; formatting applies only to the log line.
        checker.authDataStoreManager.setRecordLastSoftUpdateViewedTime(currentTime)
    }
}
