/*
 * Refreshes the local cache of dynamic launch images as a background job. It takes a LoginModel
 * and a SplashCacheManager from the Hilt singleton graph through an entry point and fetches the
 * splash settings. The manager then clears its cache against that list, and every entry with no
 * cached file is downloaded. Any exception makes the job report failure, while a null list or
 * failed single downloads still end in success.
 */
package com.gc.pxgo.compose.application.common.worker

import M3.n_2
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.gc.pxgo.compose.application.data.manager.SplashCacheManager
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.auth2.EcPayLinkHandler as LoginModel
import javax.inject.Provider

class SplashSyncWorkManager(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    // 使用 Hilt 的 EntryPoint 來從 SingletonComponent 取得物件
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SplashCacheEntryPoint {
        fun createLoginUseCase(): LoginModel
        fun splashCacheManagerProvider(): Provider<SplashCacheManager>
    }

    override suspend fun doWork(): Result {
        Log.d("SplashSyncWorker", "開始執行背景預載動態啟動圖片排程")
        return try {
            val appContext = applicationContext
            // 1. 取得 Hilt EntryPoint 的實例
            val entryPoint = n_2.q(appContext, SplashCacheEntryPoint::class.java)
            val loginUseCase = entryPoint.createLoginUseCase()
            val splashCacheManager = entryPoint.splashCacheManagerProvider().get()

            // 2. 取得啟動圖片設定清單
            val result = loginUseCase.fetchSplashSettings()
            val splashSettingList = result.data as List<SplashConfigResponse>?

            if (splashSettingList != null) {
                // 3. 清理舊版快取
                splashCacheManager.clearCache(splashSettingList)

                // 4. 遍歷清單，快取比對與下載
                for (setting in splashSettingList) {
                    // 檢查本機是否已經有對應 ID 的快取
                    val cachedFile = splashCacheManager.checkCache(setting)
                    if (cachedFile == null) {
                        // 沒有快取 -> 背景下載並存入快取
                        val savedFile = splashCacheManager.downloadAndSaveToCache(setting)
                        // A failed download is only logged; the loop continues and the job's
                        // result does not change.
                        if (savedFile != null) {
                            Log.d("SplashSyncWorker", "背景預載下載成功: id=${setting.id}, path=${savedFile.absolutePath}")
                        } else {
                            Log.e("SplashSyncWorker", "背景預載下載失敗: id=${setting.id}")
                        }
                    } else {
                        // 已有快取 -> 不重複下載
                        Log.d("SplashSyncWorker", "背景預載檢查已有快取，略過下載: id=${setting.id}")
                    }
                }
            }

            Log.d("SplashSyncWorker", "結束執行背景預載動態啟動圖片排程 - Success")
            Result.success()
        } catch (e: Exception) {
            Log.e("SplashSyncWorker", "背景執行例外狀況", e)
            // Result.failure() tells WorkManager not to retry this run, unlike Result.retry().
            Result.failure()
        }
    }
}
