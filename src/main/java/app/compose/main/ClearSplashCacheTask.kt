/*
 * Hands the full API list of splash configurations to the view model's splash cache manager for
 * clearing, after logging how many there are. As a suspend (CoroutineScope) -> Unit, an instance
 * can run as a coroutine block, and the completion argument is never read.
 */
package app.compose.main

import android.util.Log
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 任務 3：依 API 清單清理快取。
 */
class ClearSplashCacheTask(
    private val apiList: List<SplashConfigResponse>,
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("Splash Page可以在後台調整測試", "任務3 執行 clearCache，API 共 ${apiList.size} 筆")
        viewModel.splashCacheManager.clearCache(apiList)
    }
}
