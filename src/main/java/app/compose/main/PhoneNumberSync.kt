/*
 * Refreshes the V2 biometric token using the phone number stored by the auth data store manager.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel

class PhoneNumberSync(private val viewModel: MainViewModel) {
  suspend operator fun invoke() {
    val phoneNumber = viewModel.authDataStoreManager.getPhoneNumber()
    viewModel.biometricManager.updateV2BiometricToken(phoneNumber)
  }
}
