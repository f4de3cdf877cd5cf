/*
 * Requests a password reset for the given email. The forgetPassword call runs while the loading
 * flag is raised and gets viewModel.phoneNumber as the token, the fixed "ForgetLoginPass" type and
 * viewModel.account. Its outcome becomes either a success event or a failure event.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class ForgetPasswordAction(
    private val email: String,
    private val viewModel: LoginViewModel,
) {
    suspend fun invoke() {
        viewModel.loadingState.update { true }
        val token = viewModel.phoneNumber
        val account = viewModel.account
        val result = viewModel.loginUseCase.forgetPassword(token, "ForgetLoginPass", email, account)
        viewModel.loadingState.update { false }
        // The flag is lowered before either branch runs, so it is cleared whether or not the call
        // returned data.
        if (result.data != null) {
            viewModel.sendEvent(ForgetPasswordSuccess)
        } else {
            val resultCode = result.getResultCode()
            val resultMessage = when (resultCode) {
                "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(ForgetPasswordFailed(resultCode, resultMessage))
        }
    }
}
