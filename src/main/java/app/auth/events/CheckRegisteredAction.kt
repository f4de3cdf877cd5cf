/*
 * Runs loginUseCase.waitBriefly while the loading flag is raised, then reports its result in a
 * SetPaymentPasswordDone event.
 */
package app.auth.events

import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed straight to launch. The
 * scope is ignored, and both entry points run the same body.
 */
class CheckRegisteredAction(private val token: String, private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the payment-password page launches it in: its continuation, the view model, the password. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, viewModel: LoginViewModel, token: String) : this(token, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.loadingState.update { true }
        val result = viewModel.loginUseCase.waitBriefly()
        viewModel.loadingState.update { false }
        viewModel.sendEvent(SetPaymentPasswordDone(result))
    }
}
