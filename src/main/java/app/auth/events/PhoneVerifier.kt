/*
 * Checks the given mobile number. With data, it stores the number in the view model, where
 * PhoneNumberFetcher and PhoneLoginRequester later read it, and posts CheckMobileSuccess with the
 * number and the Boolean result; otherwise it posts CheckMobileFailed.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel

// Checks a mobile number, remembers it on success and posts the outcome.
class PhoneVerifier(
    private val viewModel: LoginViewModel,
    private val phoneNumber: String
) {
    suspend fun execute() {
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, true)) break
        }

        val result = viewModel.loginUseCase.checkStatus(phoneNumber)

        // The busy flag is cleared before either event is posted, so listeners see loading as
        // finished when they handle it.
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, false)) break
        }

        if (result.data != null) {
            val isMember = result.data as Boolean
            // Only a successful check replaces the stored number; a failed one leaves the earlier
            // value in place.
            viewModel.phoneNumber = phoneNumber
            viewModel.sendEvent(CheckMobileSuccess(phoneNumber, isMember))
        } else {
            val code = result.getResultCode()
            val msg = when (code) {
                "2147483645", "2147483646", "2147483647" -> {
                    viewModel.context.getString(R.string.dialog_server_error)
                }
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(CheckMobileFailed(code, msg))
        }
    }
}
