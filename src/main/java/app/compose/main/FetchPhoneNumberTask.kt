package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel

/**
 * 取使用者手機號碼並更新生物辨識資料。
 */
class FetchPhoneNumberTask(
    private val viewModel: MainViewModel,
) {
    /**
     * enabled is always passed as false here, whatever phone number is found.
     */
    suspend fun fetch() {
        val phone = viewModel.authDataStoreManager.getPhoneNumber()
        viewModel.biometricManager.updateV2BiometricData(phoneNumber = phone, enabled = false)
    }
}
