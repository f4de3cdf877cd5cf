/*
 * Marks the view model busy, signs in with the given number plus the request's mode and value,
 * then clears the busy flag before posting any outcome. On data it saves the view model's stored
 * phone number, then posts CheckDeviceIdSuccess(true) when the result is true or calls doLogin
 * otherwise; without data it posts CheckDeviceIdFailed.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import app.auth2.ApplyMode
import com.gc.pxgo.login.LoginViewModel

// Checks the phone number and password from this device, stores the number and logs in (a new device is bound by SMS first).
class PhoneLoginRequester(
    private val viewModel: LoginViewModel,
    private val phoneNumber: String,
    private val request: Pair<ApplyMode, Any>
) {
    suspend fun execute() {
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, true)) break
        }

        // The request's second value must be a String; any other type makes this cast throw.
        val result = viewModel.loginUseCase.signIn(phoneNumber, request.first to request.second as String)

        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, false)) break
        }

        if (result.data != null) {
            val isMember = result.data as Boolean
            val pn = viewModel.phoneNumber
            // Saves the view model's phoneNumber, not the constructor's phoneNumber, so the two
            // may differ.
            viewModel.authDataStoreManager.setPhoneNumber(pn)
            if (isMember) {
                viewModel.sendEvent(CheckDeviceIdSuccess(true))
            } else {
                viewModel.doLogin()
            }
        } else {
            val code = result.getResultCode()
            val msg = when (code) {
                "2147483645", "2147483646", "2147483647" -> {
                    viewModel.context.getString(R.string.dialog_server_error)
                }
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(CheckDeviceIdFailed(code, msg))
        }
    }
}
