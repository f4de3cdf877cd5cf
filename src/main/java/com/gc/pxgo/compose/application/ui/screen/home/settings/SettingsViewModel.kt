package com.gc.pxgo.compose.application.ui.screen.home.settings

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TouchAuthRepository
import app.auth2.AuthRepositoryHolder
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.logging.TransactionLogReporter
import app.settings.SettingsEmitter
import app.settings.SettingsItem
import app.settings.loadInitialSettings
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    val context: Context,
    val memberUseCase: AuthSessionManager,
    val authDataStoreManager: AuthDataStoreManager,
    val biometricManager: TouchAuthRepository,
    val settingsUseCase: AuthRepositoryHolder,
    val logCollectorManager: TransactionLogReporter,
    val paymentUseCase: ECFlowController,
) : ViewModel() {
    companion object {
        /**
         * Runs in viewModelScope, so an emission still in progress is cancelled when this
         * ViewModel is cleared.
         */
        fun SettingsViewModel.emitSettingsItem(item: SettingsItem) {
            viewModelScope.launch {
                SettingsEmitter(this@emitSettingsItem, item)()
            }
        }

        /** Sends a one-off screen event (e.g. NavigationToPay) from non-suspending code. */
        @JvmStatic
        fun postUiEvent(viewModel: SettingsViewModel, event: Any) {
            viewModel.viewModelScope.launch { viewModel.sendUiEvent(event) }
        }
    }

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted with no collector is dropped.
     */
    val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = _refreshEvents.asSharedFlow()

    val _loadEvents = MutableSharedFlow<Unit>()
    val loadEventsFlow = _loadEvents.asSharedFlow()

    /**
     * Starts false and, as a StateFlow, skips updates equal to the current value.
     */
    private val _ecLoginState = MutableStateFlow(false)
    val ecLoginFlow = _ecLoginState.asStateFlow()

    private val _touchIdState = MutableStateFlow(false)
    val touchIdFlow = _touchIdState.asStateFlow()

    private val _pxPayState = MutableStateFlow(false)
    val pxPayFlow = _pxPayState.asStateFlow()

    /** Loading spinner while a settings call runs, and the push / e-mail switches. */
    val _isLoading = MutableStateFlow(false)
    val _allowPush = MutableStateFlow(false)
    val _allowSend = MutableStateFlow(false)
    val _isPhoneUpdateLoading = MutableStateFlow(false)

    private val _biometricState = MutableStateFlow(false)
    val biometricFlow = _biometricState.asStateFlow()
    /**
     * Compose state read by the screen; each dialog stays hidden while its value is false.
     */
    val showBiometricDialog = mutableStateOf(false)
    val showPaymentDialog = mutableStateOf(false)
    val showLogoutDialog: T.X_2<Boolean> = T.p_2.z(false)
    val showLoadingDialog = mutableStateOf(false)
    /** Member page: delete-account confirm, its result and the notice dialog, and the hand-over to pay. */
    val showConfirmDialog = mutableStateOf(false)
    val showResultDialog = mutableStateOf(false)
    val showNoticeDialog = mutableStateOf(false)
    val navigateToPay = mutableStateOf(false)
    /** The running push / e-mail switch updates (a toggle during one is dropped). */
    @JvmField var pushStatusJob: ua.j0_2? = null
    @JvmField var sendStatusJob: ua.j0_2? = null
    private var job1: Job? = null
    private var job2: Job? = null
    private var job3: Job? = null

    var lastTimestamp = 0L

    /** One-off results for the screen (failures of the member and switch calls). */
    private val _uiEvents = MutableSharedFlow<Any>()
    val uiEvents = _uiEvents.asSharedFlow()
    suspend fun sendUiEvent(event: Any) = _uiEvents.emit(event)

    /** Member-info fetch: time of the last request (for the 1 s debounce) and the running job. */
    var lastMemberInfoTime = 0L
    var memberInfoJob: Job? = null

    /** Tells the page's collectors to refresh what they show of the member. */
    suspend fun refreshMemberInfo() = _refreshEvents.emit(Unit)
    suspend fun checkBiometricEnable() {
        // The logged value and the stored value come from two separate calls.
        val bServer = biometricManager.isBiometricEnabled()
        Log.d("Zorbel", "checkBiometricEnable: $bServer")
        _biometricState.value = biometricManager.isBiometricEnabled()
    }

    /** Biometric switch: the prompt, the "not available" notice, and a successful authentication. */
    @JvmField val showBiometric: T.X_2<Boolean> = T.p_2.z(false)
    @JvmField val showBiometricUnavailable = mutableStateOf(false)
    @JvmField val resultReceived = mutableStateOf(false)

    // after the flows and states above: Kotlin initializes in declaration order
    init {
        Log.d("Log收集機制", "SettingsViewModel_init")
        viewModelScope.launch {
            loadInitialSettings()
        }
    }
}
