package app.auth.events

import com.gc.pxgo.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block after a forgot-password SMS check: asks the model whether identity verification comes next. */
class EnterAuthCheckPageTask(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enterAuthCheckPage()
    }
}
