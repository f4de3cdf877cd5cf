package app.ui.login

import androidx.compose.runtime.MutableState
import app.auth.events.ForgetPasswordFailed
import app.auth.events.ForgetPasswordSuccess
import app.ui.util.SuspendEffect
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's password-reset events for as long as the screen shows: success opens the
 * dialog that leads on, a failure shows the server's message.
 */
class LoginResultEffect(
    private val loginViewModel: LoginViewModel,
    private val showNavigateDialog: MutableState<Any?>,
    private val showMessageDialog: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        loginViewModel.eventFlow.collect { event ->
            when (event) {
                is ForgetPasswordSuccess -> showNavigateDialog.value = true
                is ForgetPasswordFailed -> {
                    message.value = event.errMsg
                    showMessageDialog.value = true
                }
                else -> Unit
            }
        }
    }
}
