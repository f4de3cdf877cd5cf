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

class DeleteAccountTermsViewModel(
    val context: Context,
    private val deleteAccountUseCase: MemberDataSource,
) : ViewModel() {

    /**
     * Null until a caller assigns it.
     */
    var telephone: List<String>? = null
    private val uiEventFlow = MutableSharedFlow<Any?>()
    val uiEvent = uiEventFlow.asSharedFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Passes the state, null included, straight to uiEvent collectors.
     */
    fun submitTerms(
        data: CustomerCenterState?,
    ) {
        // Launched in viewModelScope, so it is cancelled on clear. With no collector the event is
        // dropped.
        viewModelScope.launch {
            uiEventFlow.emit(data)
        }
    }
}
