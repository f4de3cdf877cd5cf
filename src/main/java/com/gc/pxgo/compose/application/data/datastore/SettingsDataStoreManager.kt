/*
 * Keeps two integer entries, the data version and a cancel value, in the px_settings preferences
 * store. Each entry has its own key and is read and written through the inherited getValue and
 * setValue.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

class SettingsDataStoreManager(context: Context) :
    DataStoreManager() {
    override val dataStore: DataStore<Preferences> = context.settingsDatastore

    /**
     * The 0 passed here equals DataStoreMigrator.OLDEST_VERSION.
     */
    suspend fun getDataVersion() = getValue(DATA_VERSION, 0)
    suspend fun setDataVersion(value: Int) {
        setValue(DATA_VERSION, value)
    }

    suspend fun getCancelData() = getValue(CANCEL_DATA, 0)
    suspend fun setCancelData(value: Int) {
        setValue(CANCEL_DATA, value)
    }

    companion object {
        private val DATA_VERSION = intPreferencesKey("data_version")
        private val CANCEL_DATA = intPreferencesKey("cancel_data")
    }
}
