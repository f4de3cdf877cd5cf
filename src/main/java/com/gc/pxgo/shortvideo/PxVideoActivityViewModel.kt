/*
 * Backs the short-video screen: fetchPxgoToken asks the token manager for a PxGo token and turns
 * the outcome into a VideoEvent on a shared flow for the UI to collect. Compose state fields hold
 * the update-dialog state. Thin suspend wrappers read and write auth values through the datastore
 * manager and biometric repository.
 */
package com.gc.pxgo.shortvideo

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TokenRefreshManager
import app.auth.TouchAuthRepository
import app.auth2.AuthSessionManager
import app.support.openUrl
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.data.model.login.response.GetPxgoTokenResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PxVideoActivityViewModel @Inject constructor(
    val authDataStoreManager: AuthDataStoreManager,
    private val memberUseCase: AuthSessionManager,
    private val tokenManager: TokenRefreshManager,
    private val biometricManager: TouchAuthRepository
) : ViewModel() {

    /**
     * This has the default settings, with no replay and no extra buffer, so an event emitted while
     * nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<VideoEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Each event gets its own coroutine, so callers do not suspend, and pending emissions are
     * cancelled when the ViewModel is cleared.
     */
    private fun emitEvent(event: VideoEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

     fun fetchPxgoToken(context: Context) {
        viewModelScope.launch {
            val result =  tokenManager.fetchPxGoToken()
            // Non-null data is treated as success and cast to the response type. Otherwise the run
            // block builds the failure event.
            result.data?.let {
                emitEvent(VideoEvent.GetPxgoTokenSuccess(it as GetPxgoTokenResponse))
            }?: run {
                val resultCode = result.getResultCode()
                // The three listed codes all map to the localized network-error text. For example,
                // "2147483646" gives R.string.toast_network_error, while any other code keeps the
                // result's own message.
                val resultMsg = when(resultCode) {
                    "2147483645" ->context.getString(R.string.toast_network_error)
                    "2147483646" ->context.getString(R.string.toast_network_error)
                    "2147483647" ->context.getString(R.string.toast_network_error)
                    else -> result.getResultMessage()
                }
                emitEvent(VideoEvent.GetPxgoTokenFailed(resultCode, resultMsg!!))
            }
        }
    }

    /**
     * These are Compose snapshot state, so writing them recomposes any reader. Null means no
     * dialog state is set.
     */
    var showHardUpdateDialog by mutableStateOf<AdsUiState?>(null)
    var showSoftUpdateDialog by mutableStateOf<AdsUiState?>(null)
    var showUpdateErrorDialog by mutableStateOf(false)

    fun launchGooglePlay(url: String) {
        viewModelScope.launch {
            openUrl(url)
        }
    }

    suspend fun getAccessToken() = authDataStoreManager.getAccessToken()
    suspend fun setAccessToken(accessToken: String) = authDataStoreManager.setAccessToken(accessToken)
    suspend fun getIsLogin() = authDataStoreManager.getIsLogin()
    /**
     * This only ever stores true.
     */
    suspend fun setIsLogin() {
        authDataStoreManager.setIsLogin(true)
    }
    suspend fun setPayload(payload: String) = authDataStoreManager.setPayload(payload)
    suspend fun verifyBiometric() = biometricManager.isBiometricEnabled()
    suspend fun setPxGoToken(token: String) = authDataStoreManager.setPxGoToken(token)
    suspend fun getPxGoToken() = authDataStoreManager.getPxGoToken()
    suspend fun setPxGoMemberId(memberId: Int) = authDataStoreManager.setPxGoMemberId(memberId)
    suspend fun getPxGoMemberId() = authDataStoreManager.getPxGoMemberId()

    /**
     * Reads the stored phone number on the IO dispatcher and passes it as the V2 biometric token.
     * The outcome is not reported back.
     */
    fun updateBiometricToken() {
        viewModelScope.launch(Dispatchers.IO) {
            val v2Token = authDataStoreManager.getPhoneNumber()
            biometricManager.updateV2BiometricToken(v2Token)
        }
    }

}
