/*
 * Exposes the px_settings Preferences DataStore as a Context extension property. On a corrupted
 * file the handler logs an error and replaces the data with empty preferences, so every stored
 * setting, the data version included, is lost.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.settingsDatastore: DataStore<Preferences> by preferencesDataStore(
    name = "px_settings",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = {
            Log.e("SettingsDataStoreManager", "DataStore file [px_settings] is corrupted.")
            emptyPreferences()
        }
    )
)
