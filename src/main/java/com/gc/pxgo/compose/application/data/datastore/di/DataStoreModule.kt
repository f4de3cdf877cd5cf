/*
 * Builds the auth, settings and splash store objects from a Context. Each provide method
 * constructs and returns a new instance on every call and caches nothing, so callers that need one
 * shared instance must keep it themselves.
 */
package com.gc.pxgo.compose.application.data.datastore.di

import android.content.Context
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.SettingsDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore

class DataStoreModule {
    
    fun provideAuthDataStoreManager(context: Context): AuthDataStoreManager {
        return AuthDataStoreManager(context)
    }
    
    fun provideSettingsDataStoreManager(context: Context): SettingsDataStoreManager {
        return SettingsDataStoreManager(context)
    }

    fun provideSplashDataStore(context: Context): SplashDataStore {
        return SplashDataStore(context)
    }
}
