package c5

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.auth.events.ActivityHost
import app.auth.events.CheckMobileFailed
import app.auth.events.CheckMobileSuccess
import app.auth.events.LoginFailed
import app.auth.events.LoginSuccess2
import app.typeface.finishWithResult
import app.ui.util.SuspendEffect
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Start effect of the login screen: focuses the account field, then follows the view model's events: a checked member
 * goes on to the password step, a number without membership to registration, a failed check shows its message;
 * a login finished here (the wallet's link) hands its result back.
 */
class z_2(
    private val focusRequester: m0.v_2,
    private val loginViewModel: LoginViewModel,
    private val navController: androidx.navigation.A_2,
    private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        m0.v_2.b(focusRequester)
        loginViewModel.eventFlow.collect { event ->
            when (event) {
                is CheckMobileSuccess ->
                    androidx.navigation.A_2.l(navController, if (event.isMember) "loginPassword" else "registration", null, 6)
                is CheckMobileFailed -> @Suppress("UNCHECKED_CAST") (message as MutableState<Any?>).value = event.errMsg
                is LoginFailed -> @Suppress("UNCHECKED_CAST") (message as MutableState<Any?>).value = event.errMsg
                is LoginSuccess2 -> (navController.context as? Activity)?.finishWithResult(ActivityHost.LOGIN_SUCCESS, "isFromWeb" to event.isFromWeb)
                else -> Unit
            }
        }
    }
}
