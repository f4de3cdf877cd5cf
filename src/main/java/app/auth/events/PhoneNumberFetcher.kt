/*
 * Checks the phone number the view model currently holds, such as one PhoneVerifier stored, and
 * posts CheckPhoneNumberSuccess with the Boolean result or CheckPhoneNumberFailed with a code and
 * message.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel

// Checks the remembered phone number and posts the outcome.
class PhoneNumberFetcher(private val viewModel: LoginViewModel) {

    suspend fun execute() {
        // Each loop retries compareAndSet against the value it just read until it succeeds, so the
        // flag ends up set whatever it held before.
        while (!viewModel.loadingState.compareAndSet(viewModel.loadingState.value, true)) { }

        val phone = viewModel.phoneNumber
        val result = viewModel.loginUseCase.checkStatus(phone)

        while (!viewModel.loadingState.compareAndSet(viewModel.loadingState.value, false)) { }

        if (result.data != null) {
            val existingUser = result.data as Boolean
            viewModel.sendEvent(CheckPhoneNumberSuccess(existingUser))
        } else {
            val errorCode = result.getResultCode()
            // Only the three listed codes get the localized server error text.
            val errorMessage = when (errorCode) {
                "2147483645", "2147483646", "2147483647" -> {
                    viewModel.context.getString(R.string.dialog_server_error)
                }
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(CheckPhoneNumberFailed(errorCode, errorMessage))
        }
    }
}
