/*
 * Checks the encrypted touch token with the service chosen by paymentUseCase.mode and stores the
 * outcome in touchIdCheckResult. On a pass, it encrypts the raw token and posts it through
 * LoadUrlRunnable. On a failure, it toasts the failure message.
 */
package app.webview2

import app.context.AppContextHolder
import app.crypto.Encryptor
import app.util.ToastUtil
import android.util.Log
import app.ec.api.TouchIdCheckFailed
import app.ec.api.TouchIdCheckPassed
import app.ec.api.TouchTokenSuccess
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.touchIdCheckTask(
    memberId: String,
    encToken: String
) {
    val result = when (paymentUseCase.mode) {
        ECMode.PX_GO_MODE -> {
            Log.d("DebugTag","touchIdCheck")
            val getMemberIdAndPhoneNumber = tokenManager.fetchBothTokens(false)
            val memberId = getMemberIdAndPhoneNumber.first.orEmpty()
            val phoneNumber = getMemberIdAndPhoneNumber.second.orEmpty()
            biometricManager.touchIdCheck(memberId, encToken, phoneNumber)
        }

        ECMode.EC_MODE -> {
            Log.d("DebugTag","checkECTouchToken")
            biometricManager.checkECTouchToken(memberId, encToken)
        }
        // With no mode, the check fails with an empty message.
        null -> {
            TouchIdCheckFailed("")
        }
    }
    touchIdCheckResult = result
    when (touchIdCheckResult) {
        TouchIdCheckPassed -> {
            // This cast relies on touchTokenResult holding a TouchTokenSuccess, which
            // ecTouchTokenFetcher stores before launching this task.
            val purpose = (touchTokenResult as TouchTokenSuccess).token
            val decryptPurpose = Encryptor.encrypt(purpose)
            webView?.post(LoadUrlRunnable(this, decryptPurpose))
        }

        is TouchIdCheckFailed -> {
            ToastUtil.show(AppContextHolder.currentActivity(), (touchIdCheckResult as TouchIdCheckFailed).message)
        }
    }
}
