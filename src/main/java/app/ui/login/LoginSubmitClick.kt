package app.ui.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.events.ForgetPasswordAction
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.launch

/**
 * Submit button of the reset-password page ("resetPassword"; [account] and [password] hold the new
 * password and its repetition): an entry that is no valid password opens the error dialog, two
 * different entries the other one; otherwise the new password is sent with the verified SMS code.
 */
class LoginSubmitClick(
    private val loginViewModel: LoginViewModel,
    private val account: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val showErrorDialog: MutableState<Any?>,
    private val showRetryDialog: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.a_2 {
    override fun invoke(): Any {
        val first = account.value as String
        val second = password.value as String
        when {
            !loginViewModel.isValidPassword(first) || !loginViewModel.isValidPassword(second) -> showErrorDialog.value = true
            first != second -> showRetryDialog.value = true
            else -> loginViewModel.viewModelScope.launch { ForgetPasswordAction(first, loginViewModel).invoke() }
        }
        return Unit
    }
}
