/*
 * Checks an SMS code for a phone number through the login use case, sets the view model's loading
 * state for the duration of the call, and reports the outcome as a success or failure event.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.data.model.login.response.SmsValidResponse
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

suspend fun LoginViewModel.checkSmsCode(phoneNumber: String, code: String) {
    loadingState.update { true }
    val result = loginUseCase.changePassword(phoneNumber, code)
    loadingState.update { false }
    // Success is decided only by whether the result carries data, not by its result code.
    if (result.data != null) {
        // The code is stored on the view model before the success event is sent.
        this.code = code
        sendEvent(SmsValidSuccess((result.data as SmsValidResponse).phoneNumber))
    } else {
        // The result code may be null and is passed on unchanged in the failure event.
        val resultCode: String? = result.getResultCode()
        // These result codes share one localized failure message instead of the server's text
        val resultMessage = when (resultCode) {
            "2147483645",
            "2147483646",
            "2147483647" -> context.getString(R.string.sms_status_fail)
            else -> result.getResultMessage()
        }!!

        sendEvent(SmsValidFailed(resultCode, resultMessage))
    }
}
