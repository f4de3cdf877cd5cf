/*
 * Preloads a splash configuration in the background without showing it. A cache hit is only
 * logged, while a miss triggers downloadAndSaveToCache, and nothing is published to displayState.
 */
package app.compose.main

import android.util.Log
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 任務 2：尚未快取的 splash 背景預載（不顯示），已有快取則略過。
 */
class SplashPreloadTask(
    private val viewModel: MainViewModel,
    private val response: SplashConfigResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cached =
            viewModel.splashCacheManager.checkCache(response)
        if (cached != null) {
            Log.d("Splash Page可以在後台調整測試", "任務2 已有快取，跳過: id=${response.id}")
        } else {
            Log.d("Splash Page可以在後台調整測試", "任務2 背景預載: id=${response.id}")
            // The returned file is ignored here, so this task changes no display state whatever
            // the outcome.
            viewModel.splashCacheManager.downloadAndSaveToCache(response)
        }
    }
}
