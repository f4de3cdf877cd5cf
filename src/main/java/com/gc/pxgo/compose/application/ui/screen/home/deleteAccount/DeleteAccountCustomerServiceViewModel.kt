/*
 * Fetches customer-service contacts from the member data source and hands them, sorted, to
 * callbacks supplied by the screen. isLoading is true while a fetch runs, and refresh repeats the
 * last fetch with the same callbacks.
 */
package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.MemberDataSource
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DeleteAccountCustomerServiceViewModel(
    val context: Context,
    private val deleteAccountUseCase: MemberDataSource,
) : ViewModel() {
    var telephone: List<String>? = null
    val mutableEventFlow = MutableSharedFlow<Any>()
    val eventFlow = mutableEventFlow.asSharedFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Null until the first load, so refresh does nothing before then; each load replaces it.
     */
    private var lastLoad: Pair<(List<Any>) -> Unit, (String) -> Unit>? = null

    /** Loads the customer-service contacts: [onLoaded] gets them, [onError] the server's message. */
    fun load(onLoaded: (List<Any>) -> Unit, onError: (String) -> Unit) {
        lastLoad = onLoaded to onError
        viewModelScope.launch {
            _isLoading.value = true
            val result = deleteAccountUseCase.fetchMemberInfo()
            _isLoading.value = false
            // Anything in data that is not a list, including null, counts as a failure and sends
            // result.message to onError.
            val contacts = result.data as? List<*>
            // Null entries are dropped before sorting with RankComparator, so [a, null, b] gives
            // onLoaded the two non-null contacts in that comparator's order.
            @Suppress("UNCHECKED_CAST")
            if (contacts != null) onLoaded(contacts.filterNotNull().sortedWith(app.account.RankComparator() as Comparator<Any>)) else onError(result.message)
        }
    }

    /** Loads again with the callbacks of the last [load]. */
    fun refresh() {
        lastLoad?.let { (onLoaded, onError) -> load(onLoaded, onError) }
    }
}
