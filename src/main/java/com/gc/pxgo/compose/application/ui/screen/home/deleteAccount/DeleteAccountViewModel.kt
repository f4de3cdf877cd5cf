package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import E4.AuthSessionManager
import E4.MemberDataSource
import androidx.lifecycle.ViewModel
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager

/**
 * Holds its dependencies only, with no state or methods of its own.
 */
class DeleteAccountViewModel(
    private val deleteAccountUseCase: MemberDataSource,
    private val memberUseCase: AuthSessionManager,
    private val authDataStoreManager: AuthDataStoreManager,
) : ViewModel()
