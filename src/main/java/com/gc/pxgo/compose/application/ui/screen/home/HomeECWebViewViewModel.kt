package com.gc.pxgo.compose.application.ui.screen.home

import app.home.tasks.JavascriptRunnable
import request.UrlRequestHandler
import app.auth.TokenRefreshManager
import app.auth.TouchAuthRepository
import app.ec.api.CheckOldPasswordResult
import app.ec.api.PxGoRepository
import app.ec.api.TouchTokenResult
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.auth2.LinkUtils
import app.webview2.WebEvent
import android.content.Context
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.gc.pxgo.compose.application.data.model.log.ContextClearReason
import app.context.AppContextHolder
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.TransactionLogReporter
import app.location.LocationProvider
import timeutil.DateTimeUtils

internal class HomeECWebViewViewModel(
    val context: Context,
    val authDataStoreManager: AuthDataStoreManager,
    private val pxGoRepository: PxGoRepository,
    val locationProvider: LocationProvider,
    private val memberUseCase: AuthSessionManager,
    val paymentUseCase: ECFlowController,
    val homePageUseCase: LinkUtils,
    private val tokenManager: TokenRefreshManager,
    private val biometricManager: TouchAuthRepository,
    val logCollectorManager: TransactionLogReporter
) : ViewModel() {

    internal var touchTokenResult: TouchTokenResult? = null
    internal var checkOldPasswordResult: CheckOldPasswordResult? = null
    /**
     * Must be set by the fetchBiometricStatus collector before isBiometricEnabled runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var ecBiometricStatus: List<BiometricData>
    /**
     * Filled by the phoneNumber collector in init. The same rule applies: do not read it before
     * the first emission.
     */
    internal lateinit var phoneNumber: String
    internal var webView: WebView? = null
    internal var memberId: String? = null

    init {
        Log.d("Sammm", "HomeECWebViewViewModel created: ${hashCode()}")
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _navigationEvent = MutableSharedFlow<Any>()
    val navigationEvent: SharedFlow<Any> = _navigationEvent.asSharedFlow()
    private val _toastEvent = MutableSharedFlow<Any>()
    val toastEvent: SharedFlow<Any> = _toastEvent.asSharedFlow()
    /**
     * This has no replay and no buffer, so events emitted while nobody collects are dropped.
     */
    private val _emitter = MutableSharedFlow<WebEvent?>()
    /**
     * With replay = 1, a new collector first receives the most recent event again, for example
     * after recomposition.
     */
    private val _uiEvent = MutableSharedFlow<Any>(replay = 1)
    val uiEvent: SharedFlow<Any> = _uiEvent
    private val _scriptEvent = MutableSharedFlow<Any>(replay = 1)
    val scriptEvent: SharedFlow<Any> = _scriptEvent
    private val _isKycLocked = MutableStateFlow(false)
    private val _dialogEvent = MutableSharedFlow<Any>()
    val dialogEvent: SharedFlow<Any> = _dialogEvent.asSharedFlow()
    val showLoading: MutableState<Boolean> = mutableStateOf(false)
    val showErrorDialog: MutableState<Boolean> = mutableStateOf(false)
    private val logSender = UrlRequestHandler(1)
    val isPageLoaded: MutableState<Boolean> = mutableStateOf(false)

    init {
        mutableStateOf(false)
        // These collectors live until the ViewModel is cleared and overwrite their fields on every
        // emission.
        viewModelScope.launch {
            biometricManager.fetchBiometricStatus
                .collect { dataList ->
                    ecBiometricStatus = dataList
                }
        }

        viewModelScope.launch {
            memberUseCase.getMemberId().collect {
                memberId = it
            }
        }

        viewModelScope.launch {
            authDataStoreManager.phoneNumber.collect {
                phoneNumber = it
            }
        }
    }

    override fun onCleared() {
        paymentUseCase.clearContext(ContextClearReason.SCREEN_DESTROYED.value)
    }

    /**
     * Emitting in a coroutine lets callers that cannot suspend, such as WebView callbacks, pass
     * events on. Null events are passed through.
     */
    fun sendEvent(event: WebEvent?) {
        viewModelScope.launch {
            _emitter.emit(event)
        }
    }

    /**
     * Returns false when no entry matches the current phone number.
     */
    fun isBiometricEnabled(): Boolean {
        val result = ecBiometricStatus.firstOrNull {
            it.phoneNumber == phoneNumber
        }
        return result?.enabled ?: false
    }

    /** Hands the member's access token to the page (its putAccessToken callback). */
    fun loadMemberInfo() {
        viewModelScope.launch {
            webView?.post(JavascriptRunnable(this@HomeECWebViewViewModel, authDataStoreManager.getAccessToken(), 4))
        }
    }

    fun loadUrl(url: String) {
        // The target is read again when the posted block runs, so a WebView set to null in between
        // loads nothing. If it is null when called, nothing is posted.
        webView?.post { webView?.loadUrl(url) }
    }

    fun collectLog(tag: String?, message: String?, detail: String?) {
        logSender.handle(tag, message, detail, viewModelScope, paymentUseCase, logCollectorManager)
    }

    fun onComponentInitialized() {
        viewModelScope.launch {
            val model = homePageUseCase.getModel()

            // When getModel returns null, nothing is saved or loaded.
            model?.let { customTabData ->
                homePageUseCase.saveModel(
                    model = customTabData,
                    requestLoad = true,
                    loadNotifyUseCase = true
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun createFrameLayout(mainViewModel: HomeECWebViewViewModel): FrameLayout {
            // Side effect: building the layout marks this ViewModel as KYC-locked.
            mainViewModel._isKycLocked.value = true

            // Uses the activity from AppContextHolder, not the ViewModel's context.
            return FrameLayout(AppContextHolder.currentActivity()).also {
                it.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }

        @JvmStatic
        internal fun setPhotoUri(mainViewModel: HomeECWebViewViewModel) {
            try {
                // The authority must match a FileProvider declared in the manifest, otherwise
                // getUriForFile throws. Only IOException is caught here, and on failure intentUri
                // keeps its previous value.
                ECApplication.intentUri = FileProvider
                    .getUriForFile(
                        AppContextHolder.currentActivity(),
                        "px.com.nineyi.shop.s000002.provider",
                        createImageFile()
                    )
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
            }
        }

        @JvmStatic
        internal fun createImageFile(): File {
            // Create an image file name
            val timeStamp: String = DateTimeUtils.formatFileTimestamp(Date())
            // This gives a name like "JPEG_<timestamp>.jpg" inside the activity's cache directory.
            val imageFileName: String = "JPEG_" + timeStamp
            return File(
                AppContextHolder.currentActivity().cacheDir.toString() + File.separator +
                        imageFileName + ".jpg"
            ).also {
                val parent = it.parentFile
                // The parent is the cache directory. It is created only if missing, and the file
                // itself is not created here.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
            }
        }
    }

}
