/*
 * Fetches a touch token from the biometric service that paymentUseCase.mode selects, and stores
 * the outcome in touchTokenResult. On success, it updates the biometric data with the current
 * phoneNumber and the token. It then wraps the token as TouchToken JSON, encrypts it, and hands it
 * to touchIdCheckTask. On error, it only shows a toast.
 */
package app.webview2

import app.context.AppContextHolder
import app.crypto.Encryptor
import app.util.ToastUtil
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ec.api.TouchTokenError
import app.ec.api.TouchTokenSuccess
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchToken
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

suspend inline fun CustomWebViewViewModel.ecTouchTokenFetcher(
    memberId: String,
){
    Log.d("DebugTag", "entryServiceMode: ${paymentUseCase.mode}")
    val result = when (paymentUseCase.mode) {
        ECMode.PX_GO_MODE -> {
            // In this mode the memberId parameter is ignored: the stored member ID and phone
            // number are used, with null turned into empty strings.
            val getMemberIdAndPhoneNumber = tokenManager.fetchBothTokens(false)
            val memberId = getMemberIdAndPhoneNumber.first.orEmpty()
            val phoneNumber = getMemberIdAndPhoneNumber.second.orEmpty()
            biometricManager.getTouchToken2(memberId, phoneNumber)
        }

        ECMode.EC_MODE -> {
            Log.d("DebugTag","getECTouchToken")
            biometricManager.getECTouchToken(memberId)
        }
        // When no mode is set, the result counts as an error, so the toast is shown.
        null -> TouchTokenError
    }
    // This must be set before touchIdCheckTask runs, because that task reads the token back from
    // touchTokenResult.
    touchTokenResult = result
    when (touchTokenResult) {
        is TouchTokenSuccess ->
        {
            // 2. update phone number
            val currentPhoneNumber = phoneNumber
            val apiToken = (touchTokenResult as TouchTokenSuccess).token
            biometricManager.updateV2BiometricData(
                currentPhoneNumber,
                apiToken
            )

            // 3. perform biometric check
            val purpose = Gson().toJson(TouchToken(apiToken))
            val unEncPurpose = purpose
            val encPurpose = Encryptor.encrypt(unEncPurpose)
            // The check runs in viewModelScope, so this function returns without waiting for it.
            viewModelScope.launch {
                touchIdCheckTask(
                    memberId = memberId,
                    encToken = encPurpose
                )
            }
        }

        is TouchTokenError -> {
            ToastUtil.show(context = AppContextHolder.currentActivity(), message = "touchToken error")
        }
    }
}
