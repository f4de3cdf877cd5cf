package app.ui.login

import app.ui.util.SuspendEffect
import kotlinx.coroutines.CoroutineScope

/** Puts the cursor in the account field when the screen first shows. */
class RequestFocusEffect(
    private val focusRequester: m0.v_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        m0.v_2.b(focusRequester)
    }
}
