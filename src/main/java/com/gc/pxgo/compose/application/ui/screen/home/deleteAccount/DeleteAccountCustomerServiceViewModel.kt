package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.MemberDataSource
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class DeleteAccountCustomerServiceViewModel(
    val context: Context,
    private val deleteAccountUseCase: MemberDataSource,
) : ViewModel() {
    /**
     * Null until a caller assigns it. Readers must handle null.
     */
    var telephone: List<String>? = null
    /**
     * This has no replay, so events emitted with no collector are dropped.
     */
    private val uiEventFlow = MutableSharedFlow<Any>()
    val uiEvent = uiEventFlow.asSharedFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
}
