/*
 * Pushes one CustomerCenterState, fixed at construction, into the customer-service view model's
 * mutable event flow; emit may suspend until the event is accepted.
 */
package app.account

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel

internal class DeleteAccountCustomerServiceEmitJob(
    private val model: DeleteAccountCustomerServiceViewModel,
    private val event: CustomerCenterState
) {
    suspend fun emitEvent() {
        model.mutableEventFlow.emit(event)
    }
}
