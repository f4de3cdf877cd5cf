package I4

import app.account.DeleteAccountController
import app.account.ValidationResult
import kotlinx.coroutines.launch

/**
 * Dismiss of the terms screen's result dialog: closes it; after a removal (a valid result) the
 * session is cleared and the controller moves on, as after the identification step.
 */
class f_2(private val controller: DeleteAccountController, private val dialogState: T.X_2<*>, private val kind: Int) : b9.a_2 {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        val state = dialogState as T.X_2<ValidationResult?>
        val result = state.value
        state.value = null
        if (result != null && result.valid) {
            controller.coroutineScope.launch {
                controller.memberUseCase.clearAllSessionData()
                controller.toggleState()
            }
        }
        return Unit
    }
}
