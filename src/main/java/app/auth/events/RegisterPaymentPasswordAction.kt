package app.auth.events

import com.gc.pxgo.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Registration's last step, once the payment password is set and confirmed: it goes with the sign-up
 * as the member's password ([RegisterFreecaAction] sends [LoginViewModel.phone] as the password).
 */
class RegisterPaymentPasswordAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: LoginViewModel,
    private val paymentPassword: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.phone = paymentPassword
        RegisterFreecaAction(null, viewModel).invoke()
    }
}
