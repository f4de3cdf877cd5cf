package app.ui.login

import androidx.compose.runtime.MutableState
import app.auth2.ApplyMode
import com.gc.pxgo.login.LoginViewModel

/**
 * Submit button: an invalid phone number or password opens the error dialog; otherwise the login
 * starts with the password. A tap while a login is running asks to try again later.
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
        val phone = account.value as String
        val pwd = password.value as String
        when {
            loginViewModel.isLoading() -> showRetryDialog.value = true
            !loginViewModel.isValidPhoneNumber(phone) || !loginViewModel.isValidPassword(pwd) -> showErrorDialog.value = true
            else -> loginViewModel.beginLogin(phone, Pair(ApplyMode.PASSWORD, pwd))
        }
        return Unit
    }
}
