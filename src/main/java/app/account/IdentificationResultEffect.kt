package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel
import app.ui.util.SuspendEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect of the identification screen: hands every result of the view model to the screen's
 * collector (a verified birthday starts the removal, failures fill the error or message states).
 */
class IdentificationResultEffect(
    private val viewModel: DeleteAccountIdentificationViewModel,
    private val coordinator: DeleteAccountController,
    private val context: Context,
    private val isVerified: MutableState<*>,
    private val error: MutableState<*>,
    private val showMessage: MutableState<*>,
    private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.uiEvent.collect(LoginEventCollector(coordinator, viewModel, context, isVerified, error, showMessage, message, 0))
    }
}
