package app.auth.events

import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class CheckRegisteredAction(private val token: String, private val viewModel: LoginViewModel) {
    suspend fun invoke() {
        viewModel.loadingState.update { true }
        val result = viewModel.loginUseCase.waitBriefly()
        viewModel.loadingState.update { false }
        // SetPaymentPasswordDone is sent with whatever waitBriefly returns. There is no success or
        // failure branch here.
        viewModel.sendEvent(SetPaymentPasswordDone(result))
    }
}
