package app.ui.login

import androidx.compose.runtime.MutableState
import app.ui.util.SuspendEffect
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/** Runs whenever the password text changes: red border while it is not a valid password. */
class PasswordInputEffect(
    private val loginViewModel: LoginViewModel,
    private val password: MutableState<Any?>,
    private val borderColor: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val text = password.value as String
        borderColor.value = LoginComposables.borderColor(text.isEmpty() || loginViewModel.isValidPassword(text))
    }
}
