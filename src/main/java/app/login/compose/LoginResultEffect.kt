package app.login.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.auth.events.CheckMobileFailed
import app.auth.events.CheckMobileSuccess
import com.gc.pxgo.login.LoginViewModel
import app.ui.util.SuspendEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect of the account login screen: a checked member goes on to the password step, a number
 * without membership to registration; a failed check shows the network error or the server's
 * message.
 */
class LoginResultEffect(
    private val viewModel: LoginViewModel,
    private val navController: A_2,
    private val showNetworkError: MutableState<Any?>,
    private val showMessage: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is CheckMobileSuccess -> A_2.l(navController, if (event.isMember) "loginPassword" else "registration", null, 6)
                is CheckMobileFailed -> if (event.errCode in NETWORK_ERROR_CODES) {
                    showNetworkError.value = true
                } else {
                    message.value = event.errMsg
                    showMessage.value = true
                }
                else -> Unit
            }
        }
    }

    private companion object {
        /** Codes the network layer gives when no answer came from the server. */
        val NETWORK_ERROR_CODES = setOf("2147483645", "2147483646", "2147483647")
    }
}
