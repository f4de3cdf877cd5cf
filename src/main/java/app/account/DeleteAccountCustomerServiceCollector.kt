/*
 * Collects the customer-service view model's event flow into a SettingsCollector of kind 0, which
 * receives the loading and error holders.
 */
package app.account

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel
import T.X_2

internal class DeleteAccountCustomerServiceCollector(
    private val model: DeleteAccountCustomerServiceViewModel,
    private val loading: X_2<Boolean>,
    private val errorState: X_2<FetchTermsFailed?>
) {
    /**
     * collect suspends while the flow is active, so run this in its own coroutine and cancel that
     * coroutine to stop collecting.
     */
    suspend fun collectService() {
        model.eventFlow
            .collect(
                SettingsCollector(
                    loading,
                    errorState,
                    0
                )
            )
    }
}
