package app.ui.login

import androidx.compose.runtime.MutableState
import com.gc.pxgo.login.LoginViewModel

/**
 * onValueChange of the login fields. Variant 5 is the account (a phone number: digits only, at
 * most 10), variant 6 the password (letters and digits, at most 10).
 */
class LoginValueChange(
    private val variant: Int,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val loginViewModel: LoginViewModel,
) : b9.k {
    override fun invoke(p1: Any?): Any {
        val text = p1.toString()
        state.value = if (variant == 5) {
            text.filter { it.isDigit() }.take(10)
        } else {
            text.filter { it.isLetterOrDigit() }.take(10)
        }
        return Unit
    }
}
