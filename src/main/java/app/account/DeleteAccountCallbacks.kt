package app.account

import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The delete-account run started from the terms page: reports the start, checks the member info,
 * then goes on to the identity check (which removes the account), handing each outcome to the
 * terms view model's callbacks.
 */
class DeleteAccountCallbacks(
    private val onStart: () -> Unit,
    private val controller: DeleteAccountController,
    private val onMemberInfoSuccess: () -> Unit,
    private val onRemoveSuccess: () -> Unit,
    private val onRemoveFail: (String, String) -> Unit,
    private val onMemberInfoFail: (String, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStart()
        val info = controller.deleteAccountUseCase.fetchMemberInfo()
        // Without member info the deletion is not attempted.
        if (info.data == null) {
            onMemberInfoFail(info.getResultCode(), info.getResultMessage())
            return
        }
        onMemberInfoSuccess()
        controller.openIdentification()
    }
}
