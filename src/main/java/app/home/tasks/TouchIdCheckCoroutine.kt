/*
 * Checks the touch token with the biometric manager and, when the check passes, sends an encrypted
 * copy of the token to the page through JavascriptRunnable. The check used depends on the payment
 * mode, and its result is stored on the view model before it is read. It also reads
 * touchTokenResult, so it must run after TouchTokenCoroutine has stored a success there.
 */
package app.home.tasks

import android.util.Log
import app.ec.api.TouchIdCheckFailed
import app.ec.api.TouchIdCheckPassed
import app.ec.api.TouchTokenSuccess
import app.context.AppContextHolder
import app.crypto.Encryptor
import app.webview2.ECMode
import app.util.ToastUtil
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

internal class TouchIdCheckCoroutine(
  private val viewModel: HomeECWebViewViewModel,
  private val sessionKey: String,
  private val data: String,
) {
  suspend fun run() {
    viewModel.touchIdCheckResult =
      when (viewModel.paymentUseCase.mode) {
        ECMode.EC_MODE -> {
          Log.d("Timmm", "checkECTouchToken")
          viewModel.biometricManager.checkECTouchToken(sessionKey, data)
        }
        ECMode.PX_GO_MODE -> {
          Log.d("Timmm", "touchIdCheck")
          val (tokenId, tokenKey) = viewModel.tokenManager.fetchBothTokens(false)
          val result =
            viewModel.biometricManager.touchIdCheck(
              tokenId.orEmpty(),
              data,
              tokenKey.orEmpty(),
            )

          result
        }
        null -> TouchIdCheckFailed("")
      }

    when (viewModel.touchIdCheckResult) {
      TouchIdCheckPassed -> {
        // The cast throws unless touchTokenResult holds a TouchTokenSuccess; TouchTokenCoroutine
        // stores one before it launches this check.
        val result = viewModel.touchTokenResult as TouchTokenSuccess
        val encryptedTouchToken = Encryptor.encrypt(result.token)
        viewModel.webView?.post(
          JavascriptRunnable(
            viewModel,
            encryptedTouchToken,
            2,
          )
        )
      }

      is TouchIdCheckFailed -> {
        // The failure's own message is shown as a toast on the current activity.
        val message = (viewModel.touchIdCheckResult as TouchIdCheckFailed).message
        ToastUtil.show(AppContextHolder.currentActivity(), message)
      }
    }
  }
}
