/*
 * Decides what the splash screen shows and publishes it to displayState. With a configuration, it
 * uses the cached file or downloads one. Without one, a cold start falls back to the first
 * still-valid locally cached entry. Every path that ends without a custom splash calls
 * markSplashDismissed, and invoke sets splashFinished afterwards whatever happened.
 */
package app.compose.main

import android.util.Log
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.gc.pxgo.compose.application.data.model.splash.SplashDisplayData
import com.gc.pxgo.compose.application.data.model.splash.SplashType
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * 決定 splash 最終該顯示什麼：
 * - 有排程設定：驗快取 → 命中直接顯示 → 未命中下載後顯示；下載失敗就降級到預設圖。
 * - 沒有排程設定：冷啟用 → 抓本地舊快取 fallback；其它情況顯示預設 splash。
 *
 * 結束時（包含失敗）一定要 set loadingFinished。
 */
class SplashDisplayResolver(
    private val response: SplashConfigResponse?,
    private val viewModel: MainViewModel,
    private val isColdStart: Boolean,
    private val currentTime: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            resolveSplash()
        } finally {
            // This runs in finally, so splashFinished becomes true even when a cache check,
            // download or fallback lookup throws.
            viewModel.splashFinished.value = true
        }
    }

    private suspend fun resolveSplash() {
        Log.d("Splash Page可以在後台調整測試", "firstConfig=$response")
        if (response != null) {
            Log.d("Splash Page可以在後台調整測試", "firstConfig != null")
            val cachedFile =
                viewModel.splashCacheManager.checkCache(response)
            Log.d("Splash Page可以在後台調整測試", "cachedFile: $cachedFile")
            if (cachedFile != null) {
                Log.d("Splash Page可以在後台調整測試", "cachedFile != null")
                Log.d("Splash Page可以在後台調整測試", "任務1 Cache Hit: id=${response.id}")
                publish(response, cachedFile)
            } else {
                Log.d("Splash Page可以在後台調整測試", "cachedFile == null")
                Log.d("Splash Page可以在後台調整測試", "任務1 Cache Miss，下載中: id=${response.id}")
                val downloaded = viewModel.splashCacheManager
                    .downloadAndSaveToCache(response)
                if (downloaded != null) {
                    // initialized is set only after a fresh download; a cache hit publishes
                    // without touching it.
                    viewModel.initialized = true
                    publish(response, downloaded)
                } else {
                    Log.e("Splash Page可以在後台調整測試", "任務1 下載失敗，顯示預設圖")
                    MainViewModel.markSplashDismissed(viewModel)
                }
            }
        } else {
            if (isColdStart) {
                Log.d(
                    "Splash Page可以在後台調整測試",
                    "發生 Fallback，嘗試尋找本地有效快取",
                )
                val cacheList = viewModel.splashDataStore.getCacheList()
                // Takes the first entry in list order whose time window contains currentTime and
                // whose file still exists. An entry whose times fail to parse is skipped rather
                // than ending the search.
                val validCache = cacheList.firstOrNull { entry ->
                    try {
                        // Times are read as ISO local date-times in the device's default zone. The
                        // range is inclusive, so an entry from 10:00 to 12:00 matches at 10:00,
                        // 11:00 and exactly 12:00.
                        val start = LocalDateTime.parse(entry.startTime)
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        val end = LocalDateTime.parse(entry.endTime)
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        currentTime in start..end &&
                                entry.localPath.isNotEmpty() &&
                                File(entry.localPath).exists()
                    } catch (_: Exception) {
                        false
                    }
                }

                if (validCache != null) {
                    Log.d("Splash Page可以在後台調整測試", "任務1 Fallback 成功，顯示快取: id=${validCache.id}")
                    viewModel.displayState.update {
                        SplashDisplayData(
                            type = try {
                                // A stored type name that is not a SplashType constant falls back
                                // to DEFAULT instead of failing the fallback.
                                SplashType.valueOf(validCache.type)
                            } catch (_: Exception) {
                                SplashType.DEFAULT
                            },
                            file = File(validCache.localPath),
                            isLoop = validCache.isLoop,
                            isDefault = false,
                            isAnimationFinished = false,
                        )
                    }
                } else {
                    Log.d("Splash Page可以在後台調整測試", "任務1 Fallback 無有效快取，顯示預設圖")
                    MainViewModel.markSplashDismissed(viewModel)
                }
            } else {
                // This branch is reached on a warm start with no matching schedule; local caches
                // are not consulted here.
                Log.d("Splash Page可以在後台調整測試", "firstConfig == null")
                Log.d("Splash Page可以在後台調整測試", "任務1 無符合排程，顯示預設圖")
                MainViewModel.markSplashDismissed(viewModel)
            }
        }
    }

    /**
     * Replaces the display state with a non-default, not-yet-animated entry for the given file; a
     * null isLoop in the config is shown as not looping.
     */
    private fun publish(config: SplashConfigResponse, file: File) {
        viewModel.displayState.update {
            SplashDisplayData(
                type = config.type,
                file = file,
                isLoop = config.isLoop ?: false,
                isDefault = false,
                isAnimationFinished = false,
            )
        }
    }
}
