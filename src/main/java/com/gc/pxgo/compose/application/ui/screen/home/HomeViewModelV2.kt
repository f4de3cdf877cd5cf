/*
 * Holds home-screen state as a state flow, a shared flow and Compose states with fixed starting
 * values. The constructor arguments are plain parameters that are not stored, and the class never
 * changes these values itself.
 */
package com.gc.pxgo.compose.application.ui.screen.home

import app.auth.TouchAuthRepository
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.auth2.LinkUtils
import app.home.tasks.SingletonHolder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeViewModelV2(
    homePageUseCase: LinkUtils,
    memberUseCase: AuthSessionManager,
    authDataStoreManager: AuthDataStoreManager,
    biometricManager: TouchAuthRepository,
    paymentUseCase: ECFlowController,
) : ViewModel() {

    /**
     * Starts at SingletonHolder.INSTANCE and, being typed Any, accepts any later value a holder
     * sets.
     */
    val uiState = MutableStateFlow<Any>(SingletonHolder.INSTANCE)
    /**
     * Has no replay, so an emission made before anyone collects is not delivered.
     */
    val configState = MutableSharedFlow<Any>()

    val isKycLocked = MutableStateFlow(false)
    val isPlayGame = mutableStateOf(false)
    val isEditMode = mutableStateOf(false)
    val isPinnedToTop = mutableStateOf(false)
    val isGameProviderSelectorExpanded = mutableStateOf(false)
}
