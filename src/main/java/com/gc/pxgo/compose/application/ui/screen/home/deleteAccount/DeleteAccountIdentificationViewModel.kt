package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.MemberDataSource
import app.account.CustomerCenterState
import app.account.IdentificationEvent
import app.account.InitializeEvent
import app.account.RemoveAccountSuccess
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DeleteAccountIdentificationViewModel(
    val context: Context,
    val memberDataSource: MemberDataSource,
) : ViewModel() {

    val uiEventFlow = MutableSharedFlow<Any?>()
    val uiEvent = uiEventFlow.asSharedFlow()
    val isLoading = MutableStateFlow(false)
    /** The screen's current step, starting at [InitializeEvent]. */
    val uiState = MutableStateFlow<IdentificationEvent>(InitializeEvent)

    /**
     * Forwards the given state, including null, as a UI event.
     */
    fun submitIdentification(
        data: CustomerCenterState?,
    ) {
        // Emitted in viewModelScope, so it is cancelled once the ViewModel is cleared. If nobody
        // collects, the event is lost.
        viewModelScope.launch {
            uiEventFlow.emit(data)
        }
    }

    /** The removal call started: the loading dialog shows until it answers. */
    fun startCallApi() {
        isLoading.value = true
    }

    /** The account was removed: the dialog closes and the page hears RemoveAccountSuccess. */
    fun removeAccountApiSuccess() {
        isLoading.value = false
        submitIdentification(app.account.RemoveAccountSuccess())
    }
}
