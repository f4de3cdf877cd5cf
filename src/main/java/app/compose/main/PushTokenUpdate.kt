/*
 * Registers the push token through the main use case, together with the OS type and the stored
 * device id.
 */
package app.compose.main

import android.util.Log
import com.gc.pxgo.compose.application.ui.MainViewModel

class PushTokenUpdate(
  private val viewModel: MainViewModel,
  private val token: String,
) {
  suspend operator fun invoke() {
    val mainUseCase = viewModel.mainUseCase
    // The token itself is sent as the account argument.
    val account = token
    val osType = "Android"
    val deviceId = viewModel.authDataStoreManager.getDeviceId()

    Log.d("Robin", "Call updatePushToken API")
    mainUseCase.updatePushToken(
      account = account,
      osType = osType,
      deviceId = deviceId
    )
  }
}
