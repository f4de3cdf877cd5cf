package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.MemberDataSource
import app.account.CustomerCenterState
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeleteAccountIdentificationViewModel(
    val context: Context,
    private val deleteAccountUseCase: MemberDataSource,
) : ViewModel() {

    private val uiEventFlow = MutableSharedFlow<Any?>()
    val uiEvent = uiEventFlow.asSharedFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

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
}
