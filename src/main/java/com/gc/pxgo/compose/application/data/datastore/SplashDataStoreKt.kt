/*
 * Exposes the ec_splash_cache Preferences DataStore as a Context extension property for
 * SplashDataStore. A corrupted file is logged and replaced with empty preferences, so the cached
 * splash list is discarded.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.splashCacheDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ec_splash_cache",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = {
            Log.e("SplashDataStore", "DataStore file [ec_splash_cache] is corrupted.")
            emptyPreferences()
        }
    )
)
