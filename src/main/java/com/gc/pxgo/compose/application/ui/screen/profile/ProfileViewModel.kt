/*
 * Backs the profile screen with the member session manager and the stored auth data, keeping the
 * profile state in a state flow and one-off signals in a shared flow.
 */
package com.gc.pxgo.compose.application.ui.screen.profile

import androidx.lifecycle.ViewModel
import app.auth2.AuthSessionManager
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import profile.ProfileState

class ProfileViewModel(private val memberUseCase: AuthSessionManager, private val authDataStoreManager: AuthDataStoreManager) :
    ViewModel() {
    private val _state = MutableStateFlow(ProfileState)
    private val _events = MutableSharedFlow<Unit>()
}
