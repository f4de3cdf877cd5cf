/*
 * Keeps downloaded splash media under filesDir/splash and records them as cache entries stored
 * through SplashDataStore, matched to configs by id. clearCache reconciles the stored list and the
 * directory with the latest API configs. checkCache finds a usable local file for one config.
 * downloadAndSaveToCache fetches the file with OkHttp and records its path. An entry is stale when
 * its stored url differs from the config url, and a null config url counts as empty.
 */
package com.gc.pxgo.compose.application.data.manager

import android.content.Context
import android.util.Log
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore
import com.gc.pxgo.compose.application.data.model.splash.SplashCacheEntry
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest

class SplashCacheManager(
    private val context: Context,
    private val splashDataStore: SplashDataStore,
    private val okHttpClient: OkHttpClient,
) {

    /**
     * 檢查 Splash 快取，有就回本地檔 File，沒有就回 null
     */
    suspend fun checkCache(config: SplashConfigResponse): File? {
        // A null config url compares as "". For example, a cached url a.mp4 against a new url
        // b.mp4 returns null even when the file still exists.
        val cache = splashDataStore.getCacheById(config.id)
        // 檢查 url 是否有變更（相同 id 但 url 已更新時視為 cache miss）
        if (cache != null && cache.url != (config.url ?: "")) {
            Log.d("Splash Page可以在後台調整測試", "Cache URL 已變更，視為 Cache Miss: id=${config.id}, cached=${cache.url}, new=${config.url}")
            return null
        }

        // A missing entry and an empty path both end as a miss. clearCache writes an empty path
        // for new and url-changed items.
        val localPath = cache?.localPath?.takeIf { it.isNotEmpty() } ?: return null
        val file = File(localPath)
        return if (file.exists()) file else null
    }

    /**
     * 清理不在新 API 列表中的舊 Splash 快取
     */
    suspend fun clearCache(apiList: List<SplashConfigResponse>) {
        val cacheList = splashDataStore.getCacheList()
        val validIds = apiList.map { it.id }.toSet()

        // 刪除不在新列表中的舊快取檔案
        cacheList.filter { it.id !in validIds }.forEach { cache ->
            val file = File(cache.localPath)
            if (file.exists()) {
                val deleted = file.delete()
                Log.d("Splash Page可以在後台調整測試", "clearCache 刪除過期項目: id=${cache.id}, deleted=$deleted, path=${cache.localPath}")
            }
        }

        // 新列表：為每個 API 項目建立快取條目，保留既有路徑（若有）
        val newList = apiList.map { api ->
            val existing = cacheList.firstOrNull { it.id == api.id }

            // 檢查 url 是否有變更；若變更則刪除舊檔並把 localPath 設為空字串
            val isUrlChanged = existing != null && existing.url != (api.url ?: "")
            // With no prior entry the path is null and becomes "" below, so a new id stays
            // uncached until downloadAndSaveToCache fills it in.
            var resolvedPath: String? = if (isUrlChanged) "" else existing?.localPath

            if (isUrlChanged && existing != null) {
                val oldFile = File(existing.localPath)
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                Log.d("Splash Page可以在後台調整測試", "clearCache URL 已變更，刪除舊快取: id=${api.id}, old=${existing.url}, new=${api.url}")
            }

            // The rebuilt list follows API order and takes url, type and times from the API. Only
            // a still-valid localPath carries over from the old entry.
            SplashCacheEntry(
                id = api.id,
                url = api.url ?: "",
                type = api.type.name,
                localPath = resolvedPath ?: "",
                startTime = api.startTime ?: "",
                endTime = api.endTime ?: "",
                isLoop = api.isLoop ?: false
            )
        }

        // This must be persisted before the sweep below, because validPaths is derived from this
        // new list.
        splashDataStore.setCacheList(newList)
        Log.d("Splash Page可以在後台調整測試", "clearCache 完成，DataStore 已更新為 ${newList.size} 筆")

        // 最後，刪除不在快取列表中的孤立檔案
        val validPaths = newList.map { it.localPath }.filter { it.isNotEmpty() }.toSet()
        // Deletes every file not referenced by a kept entry, including the old files of
        // url-changed items. listFiles returns null when the directory is absent, so nothing runs
        // in that case.
        File(context.filesDir, "splash").listFiles()?.forEach {
            if (it.absolutePath !in validPaths) {
                val deleted = it.delete()
                Log.d("Splash Page可以在後台調整測試", "clearCache 刪除孤立檔案: deleted=$deleted, path=${it.absolutePath}")
            }
        }
    }

    /**
     * 下載 Splash 檔案並存進 DataStore，回傳本地 File，失敗回 null
     */
    suspend fun downloadAndSaveToCache(config: SplashConfigResponse): File? = withContext(Dispatchers.IO) {
        // A config without a url leaves the stored list untouched.
        val url = config.url ?: return@withContext null
        try {
            val request = Request.Builder().url(url).build()
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                return@withContext null
            }

            val inputStream = response.body?.byteStream() ?: run {
                response.close()
                return@withContext null
            }

            // 用 context.filesDir，並確保目錄存在
            val splashDir = File(context.filesDir, "splash")
            if (!splashDir.exists()) splashDir.mkdirs()

            val extension = url.substringBefore("?").substringAfterLast(".", "")
                .takeIf { it.isNotEmpty() }?.let { ".$it" } ?: ""
            // Naming the file by the url hash maps the same url to the same file each time, so a
            // repeat download overwrites it.
            val fileName = "${url.toMD5()}$extension"
            val file = File(splashDir, fileName)

            inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var bytes: Int
                    // read returns -1 at end of stream. Each pass writes only the bytes actually
                    // read into the 4 KB buffer.
                    while (input.read(buffer).also { bytes = it } != -1) {
                        output.write(buffer, 0, bytes)
                    }
                    output.flush()
                }
            }

            Log.d("Splash Page可以在後台調整測試", "下載成功: id=${config.id}, path=${file.absolutePath}")

            // 更新/插入快取項目，並存進 DataStore（保留既有項）
            val updatedList = splashDataStore.getCacheList().toMutableList()
            // Rereading the stored list keeps every other entry. For a known id only localPath
            // changes, and its stored url and times stay as they were.
            val existingIndex = updatedList.indexOfFirst { it.id == config.id }
            if (existingIndex >= 0) {
                val old = updatedList[existingIndex]
                updatedList[existingIndex] = old.copy(localPath = file.absolutePath)
            } else {
                updatedList.add(
                    SplashCacheEntry(
                        id = config.id,
                        url = config.url ?: "",
                        type = config.type.name,
                        localPath = file.absolutePath,
                        startTime = config.startTime ?: "",
                        endTime = config.endTime ?: "",
                        isLoop = config.isLoop ?: false
                    )
                )
            }
            splashDataStore.setCacheList(updatedList)

            file
        } catch (e: Exception) {
            // Any exception from the request, stream or write ends here with null, and
            // setCacheList is skipped if the failure comes before it.
            Log.e("Splash Page可以在後台調整測試", "下載異常: ${e.message}")
            null
        }
    }

    companion object {
        private fun String.toMD5(): String {
            // The 16-byte digest of the url's bytes becomes 32 lowercase hex characters, two per
            // byte.
            val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}
