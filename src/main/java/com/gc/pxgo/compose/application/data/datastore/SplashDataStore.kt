/*
 * Keeps the splash cache as one JSON string of a SplashCacheEntry list in the ec_splash_cache
 * store. Each read parses the whole list, and each write replaces it.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.gc.pxgo.compose.application.data.model.splash.SplashCacheEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 開屏快取 DataStore（SplashCacheEntry 列表 JSON）
 */
class SplashDataStore(private val context: Context) : DataStoreManager() {
    override val dataStore: DataStore<Preferences> = context.splashCacheDataStore

    suspend fun getCacheList(): List<SplashCacheEntry> {
        val json = getValue(SPLASH_CACHE_LIST, "")
        // Empty JSON, including the default passed above, returns an empty list without invoking
        // Gson.
        if (json.isEmpty()) return emptyList()
        return try {
            // Gson returns null for the JSON literal null, hence the fallback; malformed JSON is
            // logged and also yields an empty list.
            gson.fromJson<List<SplashCacheEntry>>(json, listType) ?: emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "getCacheList 解析失敗: ${e.message}")
            emptyList()
        }
    }

    /**
     * Parses the whole list on each call; the first matching id wins, else null.
     */
    suspend fun getCacheById(id: Int): SplashCacheEntry? =
        getCacheList().find { it.id == id }

    suspend fun setCacheList(list: List<SplashCacheEntry>) {
        setValue(SPLASH_CACHE_LIST, gson.toJson(list))
    }

    companion object {
        const val TAG = "SplashDataStore"
        private val SPLASH_CACHE_LIST = stringPreferencesKey("splash_cache_list")
        private val gson = Gson()
        private val listType: Type = object : TypeToken<List<SplashCacheEntry>>() {}.type
    }
}
