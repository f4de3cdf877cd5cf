package app.account

import T.X_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the events of a delete-account page into its holders: a Boolean is the loading flag, a
 * [FetchTermsFailed] the error to show. [kind] 0 is the customer-service page.
 */
class SettingsCollector(
    private val loading: X_2<Boolean>,
    private val errorState: X_2<FetchTermsFailed?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Boolean -> loading.value = value
            is FetchTermsFailed -> errorState.value = value
        }
    }
}
