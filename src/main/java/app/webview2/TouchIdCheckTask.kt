package app.webview2

import app.context.AppContextHolder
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
    // The memberId parameter is used only in EC mode; LEGACY reads member id and phone number from
    // memberRepository.
    val result = when (ecFlow.mode) {
        ECMode.PX_GO_MODE -> {
            Log.d("DebugTag","touchIdCheck")
            val getMemberIdAndPhoneNumber = memberRepository.getMemberIdAndPhoneNumber(with2C = false)
            val memberId = getMemberIdAndPhoneNumber.first
            val phoneNumber = getMemberIdAndPhoneNumber.second
            touchTokenRepository.touchIdCheck(memberId, encToken, phoneNumber)
        }

        ECMode.EC_MODE -> {
            Log.d("DebugTag","checkECTouchToken")
            touchTokenRepository.checkECTouchToken(memberId, encToken)
        }
        // With no mode set, no request is made and the result is a failure with an empty message.
        null -> {
            TouchIdCheckFailed(message = "")
        }
    }
    touchIdCheckResult = result
    when (touchIdCheckResult) {
        TouchIdCheckPassed -> {
            // The token comes from touchTokenResult, so a TouchTokenSuccess must already be stored
            // there or this cast throws.
            val purpose = (touchTokenResult as TouchTokenSuccess).token
            val decryptPurpose = Encryptor.encrypt(purpose)
            anchorView?.post(LoadUrlRunnable(this, decryptPurpose))
        }

        is TouchIdCheckFailed -> {
            ToastUtil.show(AppContextHolder.currentActivity(), (touchIdCheckResult as TouchIdCheckFailed).message)
        }
    }
}
