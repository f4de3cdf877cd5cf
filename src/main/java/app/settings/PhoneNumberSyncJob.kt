/*
 * Reads the stored phone number and writes it into the biometric data with enabled set to false.
 */
package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * 同步手機號碼狀態。
 */
suspend fun SettingsViewModel.phoneNumberSyncJob() {
    val newPhoneNumber = authDataStoreManager.getPhoneNumber()
    biometricManager.updateV2BiometricData(newPhoneNumber, enabled = false)
}
