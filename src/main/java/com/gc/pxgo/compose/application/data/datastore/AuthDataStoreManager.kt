package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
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
