/*
 * Raises the phone-update loading flag, then passes the stored phone number to the biometric token
 * update.
 */
package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * 更新手機號碼並同步後端資訊。
 */
suspend fun SettingsViewModel.phoneNumberUpdateJob() {
    _isPhoneUpdateLoading.value = true
    val newPhone = authDataStoreManager.getPhoneNumber()
    biometricManager.updateV2BiometricToken(newPhone)
}
