/*
 * Emits one fixed CustomerCenterState into the terms view model's mutable event flow, and may
 * suspend until it is accepted.
 */
package app.account

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel

internal class DeleteAccountTermsEmitJob(
    private val model: DeleteAccountTermsViewModel,
    private val event: CustomerCenterState
) {
    suspend fun emitEvent() {
        model.mutableEventFlow.emit(event)
    }
}
