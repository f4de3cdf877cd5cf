package app.auth

import android.util.Log
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks whether an app update dialog should be displayed based on
 * the last time the user viewed the soft update dialog.
 *
 * @property authDataStoreManager An instance of [AuthDataStoreManager] for accessing and storing authentication-related data.
 */
class UpdatePromptChecker(
    val authDataStoreManager: AuthDataStoreManager,
) {
    /**
     * A Suspend function but get local data from
     * [AuthDataStoreManager.getRecordLastSoftUpdateViewedTime]
     *
     * @return true -> mean need to show update dialog, false -> mean dialog already viewed in 3 days
     */
    suspend fun shouldShowUpdateDialog(): Boolean {
        Log.d("檢查版本更新機制", "執行是否要顯示更新Dialog的判斷")
        // 0 表示未查看過
        val lastUpdateViewedTime = authDataStoreManager.getRecordLastSoftUpdateViewedTime().toLong()
        val currentTime = System.currentTimeMillis()
        Log.d("檢查版本更新機制", "上次看過軟更的時間：${formatTimestamp(lastUpdateViewedTime)}")
        Log.d("檢查版本更新機制", "現在時間：${formatTimestamp(currentTime)}")

        val isNeverViewed = lastUpdateViewedTime == 0L
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, well inside Int range; widened to Long in the
        // comparison.
        val threeDays = 3 * 24 * 60 * 60 * 1000 // 毫秒，3天
        Log.d(
            "檢查版本更新機制",
            "是否要顯示軟更的Dialog：${isNeverViewed || (currentTime - lastUpdateViewedTime) > threeDays}"
        )
        // Strictly greater, so exactly three days later the dialog stays hidden. A clock set back
        // before the stored time gives a negative gap and also hides it.
        return isNeverViewed || (currentTime - lastUpdateViewedTime) > threeDays
    }

    companion object {
        fun formatTimestamp(timestamp: Long): String {
            // Built per call because SimpleDateFormat is not thread-safe to share.
            return SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(timestamp))
        }
    }
}
