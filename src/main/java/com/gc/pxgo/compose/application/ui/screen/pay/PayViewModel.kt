package com.gc.pxgo.compose.application.ui.screen.pay

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TokenRefreshManager
import app.auth2.ECFlowController
import app.ec.api.PxGoRepository
import app.logging.TransactionLogReporter
import app.pay.PayState
import app.pay.PayViewModelCollector
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PayViewModel(
    context : Context,
    val authDataStoreManager: AuthDataStoreManager,
    val pxGoRepository: PxGoRepository,
    val paymentUseCase: ECFlowController,
    val tokenManager: TokenRefreshManager,
    val logCollectorManager: TransactionLogReporter
) : ViewModel() {

    /**
     * Each call launches a new PayViewModelCollector, and all of them are cancelled when this
     * ViewModel is cleared.
     */
    fun collectState() {
        viewModelScope.launch {
            PayViewModelCollector(this@PayViewModel, null).invokeSuspend(Unit)
        }
    }

    /**
     * Backed by Compose state, so composables reading phoneNumber recompose when it is set.
     */
    private val _phoneNumber = mutableStateOf("")
    var phoneNumber: String
        get() = _phoneNumber.value
        set(value) { _phoneNumber.value = value }

    /**
     * Int-specialised state avoids boxing; the first page is 0.
     */
    val pageIndexState = mutableIntStateOf(0)
    fun updatePageIndex(index: Int) {
        pageIndexState.intValue = index
    }

    /**
     * Starts as PayState.Idle.
     */
    @JvmField val payState = MutableStateFlow(PayState.Idle)

    val isLoading = mutableStateOf(false)
    val showDialog = mutableStateOf(false)
    val isVerified = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    /**
     * Empty until an error message is stored.
     */
    @JvmField val errorMessage = mutableStateOf("")

    /** The PIN typed so far. */
    var input by mutableStateOf("")

    /** Latest outcome for the screen to react to (its event state); null once handled. */
    val payEvent: T.X_2<PayEvent?> = T.p_2.z(null)

    /** The pay (biometric) token kept for the signed-in phone number; empty when none is kept. */
    suspend fun currentPayToken(): String {
        val phone = authDataStoreManager.getPhoneNumber()
        return authDataStoreManager.getBiometricData().firstOrNull { it.phoneNumber == phone }?.biometricToken.orEmpty()
    }

    fun onEventHandled() {
        payEvent.value = null
    }

    /** Result handed back to the page that opened the pay screen: 1 paid, -1 failed, 0 none. */
    val payResult = MutableStateFlow(0)

    fun setPayResult(result: Int) {
        payResult.value = result
    }

    @JvmField val showErrorDialog = mutableStateOf(false)
    @JvmField val showCancelBiometricDialog = mutableStateOf(false)
    @JvmField val showSetBiometricDialog = mutableStateOf(false)
    val showBiometricError = mutableStateOf(false)

    /** Wrong-password dialog, the confirm dialog and the message box with its text. */
    @JvmField val showWrongPasswordDialog = mutableStateOf(false)
    @JvmField val dialogVisible = mutableStateOf(false)
    @JvmField val messageVisible = mutableStateOf(false)
    @JvmField val message = mutableStateOf("")

    /** Back to the idle state after a dialog closes: no loading, no error, no pending event. */
    fun reset() {
        payState.value = PayState.Idle
        isLoading.value = false
        hasError.value = false
        showWrongPasswordDialog.value = false
        payEvent.value = null
    }
}
