package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import app.auth2.AuthSessionManager
import app.auth2.EcPayLinkHandler

/**
 * The steps DataStoreMigrator runs to bring stored data up to date: the stored data version and
 * the biometric list's format changes.
 */
class MigrateHelper(
    val context: Context,
    private val settingsDataStoreManager: SettingsDataStoreManager,
    private val authDataStoreManager: AuthDataStoreManager,
    val mainUseCase: EcPayLinkHandler,
    val memberUseCase: AuthSessionManager,
) {
    suspend fun getDataVersion(): Int = settingsDataStoreManager.getDataVersion()

    suspend fun setDataVersion(version: Int) = settingsDataStoreManager.setDataVersion(version)

    /** V1 keeps one biometric entry per phone number: the stored list is written back in that form. */
    suspend fun convertBiometricDataV0ToV1(): Boolean {
        val entries = authDataStoreManager.getBiometricData()
        authDataStoreManager.setBiometricData(entries.distinctBy { it.phoneNumber })
        return true
    }

    /** V2 adds the enabled flag: an entry that holds a token was in use, so it starts enabled. */
    suspend fun convertBiometricDataV1ToV2(): Boolean {
        val entries = authDataStoreManager.getBiometricData()
        authDataStoreManager.setBiometricData(entries.map { it.copy(enabled = it.enabled || !it.biometricToken.isNullOrEmpty()) })
        return true
    }
}
