package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Preference file shared by all authentication values.
 */
internal val Context.authDatastore by preferencesDataStore(
    name = "px_authentication",
    corruptionHandler = ReplaceFileCorruptionHandler {
        Log.e(
            "AuthDataStoreManager",
            "DataStore file [px_authentication] is corrupted.",
        )

        // Replaces the unreadable file, so every stored authentication value is lost and readers
        // get their defaults.
        emptyPreferences() // Cleans all previous preferences
    },
)

/**
 * Authentication values kept in [authDatastore]: login state and the last time the soft update
 * prompt was seen.
 */
class AuthDataStoreManager(context: Context) : DataStoreManager() {
    override val dataStore: DataStore<Preferences> = context.authDatastore

    suspend fun getIsLogin() = getValue(IS_LOGIN, false)
    suspend fun setIsLogin(value: Boolean) {
        setValue(IS_LOGIN, value)
    }

    /** 0 when the soft update prompt was never seen. */
    suspend fun getRecordLastSoftUpdateViewedTime() = getValue(LAST_SOFT_UPDATE_VIEWED_TIME, LONG_DEFAULT_VALUE)
    suspend fun setRecordLastSoftUpdateViewedTime(value: Long) {
        setValue(LAST_SOFT_UPDATE_VIEWED_TIME, value)
    }

    companion object {
        private val IS_LOGIN = booleanPreferencesKey("is_login")
        private val LAST_SOFT_UPDATE_VIEWED_TIME = longPreferencesKey("record_last_soft_update_viewed_time")
    }
}
