/*
 * Fetches a biometric touch token, saves it with the phone number, then starts the check that
 * confirms it. The token source depends on the payment mode: EC mode uses the ticket, and PX GO
 * mode uses the stored token id and key. On success the token is wrapped in TouchToken, turned
 * into JSON with Gson and encrypted. It is then passed to TouchIdCheckCoroutine, with the ticket
 * as the session key.
 */
package app.home.tasks

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ec.api.TouchTokenError
import app.ec.api.TouchTokenSuccess
import app.context.AppContextHolder
import app.crypto.Encryptor
import app.webview2.ECMode
import app.util.ToastUtil
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchToken
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

internal class TouchTokenCoroutine(
  private val viewModel: HomeECWebViewViewModel,
  private val ticket: String,
) {
  suspend fun run() {
    val entryServiceMode = viewModel.paymentUseCase.mode
    Log.d("Timmm", "entryServiceMode: $entryServiceMode")
    // The result is stored on the view model because TouchIdCheckCoroutine reads it back and casts
    // it.
    viewModel.touchTokenResult =
      when (entryServiceMode) {
        ECMode.EC_MODE -> {
          Log.d("Timmm", "getECTouchToken")
          viewModel.biometricManager.getECTouchToken(ticket)
        }
        ECMode.PX_GO_MODE -> {
          val (tokenId, tokenKey) = viewModel.tokenManager.fetchBothTokens(false)
          viewModel.biometricManager.getTouchToken2(tokenId.orEmpty(), tokenKey.orEmpty())
        }
        null -> TouchTokenError
      }

    when (val result = viewModel.touchTokenResult) {
      is TouchTokenSuccess -> {
        val phoneNumber = viewModel.phoneNumber
        val token = result.token
        viewModel.biometricManager.updateV2BiometricData(
          phoneNumber = phoneNumber,
          biometricToken = token,
        )

        val touchToken = TouchToken(result.token)
        val encryptedData = Gson().toJson(touchToken)
        val encodeData = Encryptor.encrypt(encryptedData)
        // This launches a separate coroutine in viewModelScope, so run returns without waiting for
        // the check, and the check is cancelled along with the view model.
        viewModel.viewModelScope.launch { TouchIdCheckCoroutine(viewModel, ticket, encodeData).run() }
      }

      is TouchTokenError -> {
        // A null mode also ends here, since it maps to TouchTokenError.
        ToastUtil.show(AppContextHolder.currentActivity(), "touchToken error")
      }
    }
  }
}
