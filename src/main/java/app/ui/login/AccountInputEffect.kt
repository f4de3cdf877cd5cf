package app.ui.login

import androidx.compose.runtime.MutableState
import app.ui.util.SuspendEffect
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs whenever the first field's text (the reset page's new password) changes: the border turns red
 * for an invalid password and back to the normal colour otherwise; a valid one moves the focus on.
 */
class AccountInputEffect(
    private val loginViewModel: LoginViewModel,
    private val account: MutableState<Any?>,
    private val borderColor: MutableState<Any?>,
    private val passwordFocusRequester: m0.v_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val text = account.value as String
        val valid = loginViewModel.isValidPassword(text)
        borderColor.value = LoginComposables.borderColor(text.isEmpty() || valid)
        if (valid) m0.v_2.b(passwordFocusRequester)
    }
}
