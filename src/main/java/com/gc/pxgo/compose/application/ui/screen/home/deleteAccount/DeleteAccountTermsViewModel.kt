package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.MemberDataSource
import app.account.CustomerCenterState
import app.account.RemoveAccountSuccess
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import kotlinx.coroutines.launch

class DeleteAccountTermsViewModel(
    val context: Context,
    private val deleteAccountUseCase: MemberDataSource,
) : ViewModel() {

    /**
     * Null until a caller assigns it.
     */
    var telephone: List<String>? = null
    val mutableEventFlow = MutableSharedFlow<Any?>()
    val uiEvent = mutableEventFlow.asSharedFlow()
    val isLoading = MutableStateFlow(false)

    /** The terms source; the delete-account terms are the first type 17 entry of [appSystemProperties]. */
    val repository: MemberDataSource get() = deleteAccountUseCase
    var appSystemProperties: List<AppSystemPropertyResponse>? = null

    /**
     * Passes the state, null included, straight to uiEvent collectors.
     */
    fun submitTerms(
        data: CustomerCenterState?,
    ) {
        // Launched in viewModelScope, so it is cancelled on clear. With no collector the event is
        // dropped.
        viewModelScope.launch {
            mutableEventFlow.emit(data)
        }
    }

    /** Fetches the terms; the page hears FetchTermsSuccess or FetchTermsFailed. */
    fun loadTerms() {
        viewModelScope.launch { app.account.DeleteAccountTermsLoader(this@DeleteAccountTermsViewModel).loadTerms() }
    }

    /** The member-info check and removal started: the loading dialog shows until they answer. */
    fun startCallApi() {
        isLoading.value = true
    }

    /** Member info came back; the dialog closes as the identity check opens. */
    fun getMemberInfoApiSuccess() {
        isLoading.value = false
    }

    /** The account was removed: the dialog closes and the page hears RemoveAccountSuccess. */
    fun removeAccountApiSuccess() {
        isLoading.value = false
        submitTerms(app.account.RemoveAccountSuccess())
    }
}
