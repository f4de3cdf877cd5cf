package app.ui.login

import androidx.compose.runtime.MutableState
import com.gc.pxgo.login.LoginViewModel

/**
 * onValueChange of the reset-password page's fields (variant 5 the new password, 6 its repetition):
 * passwords, letters and digits, at most 10.
 */
class LoginValueChange(
    @Suppress("unused") private val variant: Int,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val loginViewModel: LoginViewModel,
) : b9.k {
    override fun invoke(p1: Any?): Any {
        val text = p1.toString()
        state.value = text.filter { it.isLetterOrDigit() }.take(10)
        return Unit
    }
}
