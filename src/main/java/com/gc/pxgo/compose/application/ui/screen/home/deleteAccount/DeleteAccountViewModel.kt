/*
 * Bundles the member data source, session manager and auth store for the delete-account screens
 * and holds no state of its own.
 */
package com.gc.pxgo.compose.application.ui.screen.home.deleteAccount

import app.auth2.AuthSessionManager
import app.auth2.MemberDataSource
import androidx.lifecycle.ViewModel
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager

class DeleteAccountViewModel(
    val deleteAccountUseCase: MemberDataSource,
    val memberUseCase: AuthSessionManager,
    val authDataStoreManager: AuthDataStoreManager,
) : ViewModel()
