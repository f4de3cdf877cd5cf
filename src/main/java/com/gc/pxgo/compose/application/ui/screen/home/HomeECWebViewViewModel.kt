package com.gc.pxgo.compose.application.ui.screen.home

import request.UrlRequestHandler
import app.auth.TokenRefreshManager
import app.auth.TouchAuthRepository
import app.ec.api.CheckOldPasswordOutcome
import app.ec.api.PxGoRepository
import app.ec.api.TouchTokenResult
import app.ec.api.TouchIdCheckResult
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.auth2.LinkUtils
import app.webview2.WebEvent
import app.perf.TaskDispatcher
import com.gc.pxgo.compose.application.data.model.location.Location
import app.webview2.VideoPickEvent
import app.webview2.ErrorToastEvent
import app.webview2.NavigateToWebView
import app.webview2.NotLoggedInCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.home.tasks.JavascriptRunnable
import app.home.tasks.PaymentTokenCoroutine
import app.home.tasks.checkPaymentUrlTask
import app.home.tasks.payloadLoadTask
import app.home.tasks.paymentTokenFetchTask
import app.home.tasks.paymentUrlLogTask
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.logging.TransactionLogReporter
import app.location.LocationProvider
import timeutil.DateTimeUtils

class HomeECWebViewViewModel(
    val context: Context,
    val authDataStoreManager: AuthDataStoreManager,
    val pxGoRepository: PxGoRepository,
    val locationProvider: LocationProvider,
    val memberUseCase: AuthSessionManager,
    @JvmField val paymentUseCase: ECFlowController,
    val homePageUseCase: LinkUtils,
    val tokenManager: TokenRefreshManager,
    val biometricManager: TouchAuthRepository,
    @JvmField val logCollectorManager: TransactionLogReporter
) : ViewModel() {

    internal var touchTokenResult: TouchTokenResult? = null
    internal var touchIdCheckResult: TouchIdCheckResult? = null
    internal var checkOldPasswordResult: CheckOldPasswordOutcome? = null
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
    @JvmField internal var webView: WebView? = null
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
    val navigationEvents = _emitter.filterNotNull()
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
    /** Set by ResourceRequestCoroutine: true on the login/verify pages, false on the other auth pages. */
    val pageFlow = MutableStateFlow(false)

    init {
        mutableStateOf(false)
        // These collectors live until the ViewModel is cleared and overwrite their fields on every
        // emission.
        viewModelScope.launch {
            authDataStoreManager.biometricDataStateFlow
                .collect { dataList ->
                    ecBiometricStatus = dataList
                }
        }

        viewModelScope.launch {
            authDataStoreManager.memberIdStateFlow.collect {
                memberId = it
            }
        }

        viewModelScope.launch {
            authDataStoreManager.phoneNumberStateFlow.collect {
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
                homePageUseCase.saveModel(customTabData, true, true)
            }
        }
    }

    /** Last URL the page asked to keep (saveUrl). */
    @JvmField var url: String? = null
    /** Cleared when the page leaves full screen (quitFullScreen). */
    val fullScreenState: MutableState<Boolean> = mutableStateOf(false)
    val showBiometricDialog: MutableState<Boolean> = mutableStateOf(false)
    val showBiometricErrorDialog: MutableState<Boolean> = mutableStateOf(false)

    // The page's bridge calls: each runs its task from app.home.tasks in the ViewModel's scope.
    fun checkPaymentUrl(orderId: String) {
        viewModelScope.launch { checkPaymentUrlTask(this@HomeECWebViewViewModel, orderId) }
    }

    fun checkPaymentUrl2(orderId: String) {
        viewModelScope.launch { paymentUrlLogTask(this@HomeECWebViewViewModel, orderId) }
    }

    fun getPaymentToken() {
        viewModelScope.launch { paymentTokenFetchTask(this@HomeECWebViewViewModel) }
    }

    fun getPaymentToken2() {
        viewModelScope.launch { PaymentTokenCoroutine(this@HomeECWebViewViewModel).run() }
    }

    fun getPayload() {
        viewModelScope.launch { payloadLoadTask(this@HomeECWebViewViewModel) }
    }

    /** Keeps the short-video member id as an Int; a null or non-numeric id throws. */
    fun openShortVideoMember(memberId: String?) {
        viewModelScope.launch { authDataStoreManager.setPxGoMemberId(memberId!!.toInt()) }
    }

    /** Asks the screen to open the short-video page with the page's JSON. */
    fun openShortVideo(shortVideoJson: String) {
        sendEvent(VideoPickEvent(shortVideoJson))
    }

    /** Turns biometric payment on or off for the current phone number. */
    suspend fun setBiometricEnabledState(enabled: Boolean) {
        biometricManager.updateV2BiometricData(phoneNumber, enabled = enabled)
    }

    /** The page closes itself: "home" goes back to the home tab, "mine" to the member tab. */
    fun closeWebView(data: String = "home") {
        sendEvent(if (data == "mine") WebEvent.CloseMine(data) else WebEvent.CloseHome(true, false))
    }

    /** Stores the page's JWT as given. */
    fun putJWTToken(token: String) {
        viewModelScope.launch { authDataStoreManager.setJwtToken(token) }
    }

    /** Stores the page's Face/Fingerprint (DSF) token as given. */
    fun putDsfToken(token: String) {
        viewModelScope.launch { authDataStoreManager.setDsfToken(token) }
    }

    /** Hands the location to the page's putLocation; called on the WebView's thread. */
    fun sendLocationData(location: Location) {
        TaskDispatcher(location, 4, this).run()
    }

    /** Hands the status to the page's putBiometricStatus; called on the WebView's thread. */
    fun sendBiometricStatus(status: String) {
        JavascriptRunnable(status, this, 1).run()
    }

    /** Reads the stored access token and hands it to the page's putAccessToken. */
    fun getAccessToken() {
        viewModelScope.launch {
            val token = authDataStoreManager.getAccessToken()
            webView?.post(JavascriptRunnable(token, this@HomeECWebViewViewModel, 4))
        }
    }

    /** The page's openPage: "hour", "batch" and "recipe" pages get the error toast with the URL, others open in a web page. */
    fun openPage(type: String?, url: String?) {
        val link = url.orEmpty()
        sendEvent(if (type == "hour" || type == "batch" || type == "recipe") ErrorToastEvent(link) else NavigateToWebView(link))
    }

    /** true opens the settings route (ScreenFlagCollector 1). */
    val payEvents = MutableSharedFlow<Boolean>()

    /** true opens the delete-account flow (ScreenFlagCollector 0). */
    val loginEvents = MutableSharedFlow<Boolean>()

    fun openMemberSettings() {
        viewModelScope.launch { payEvents.emit(true) }
    }

    fun deleteAccount() {
        viewModelScope.launch { loginEvents.emit(true) }
    }

    /** A signed-in member's DSF token goes to the page's signInByPxpayPutAccessToken; otherwise the wallet's sign-in opens. */
    suspend fun signInByPxpay() {
        if (authDataStoreManager.getIsLogin()) {
            val dsfToken = authDataStoreManager.getDsfToken()
            webView?.post(JavascriptRunnable(dsfToken, this, 7))
        } else {
            withContext(Dispatchers.Main) { NotLoggedInCoroutine() }
        }
    }

    /** Set when the page routes to /member-setting (RouteChangeCoroutine). */
    val memberSettingFlow = MutableStateFlow(false)

    /** Page load trace from ViewModelWebViewClient: [event] is start, error or finish; [detail] the error code. */
    fun recordPageEvent(url: String?, event: String, detail: String?) {
        Log.d("WebTrace", "$event: $url" + (detail?.let { " ($it)" } ?: ""))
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

    /** Set once the page's biometric prompt succeeds. */
    @JvmField val biometricSuccess = MutableStateFlow(false)
}
