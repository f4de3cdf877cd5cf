/*
 * Drives an in-app web page: it builds and caches one configured WebView, checks and normalizes
 * URLs, and reports to the screen through state flows, shared flows and Compose states. On
 * creation it starts three collectors (biometric, member id, phone number) in viewModelScope, and
 * loadView hands this view model to the chrome and web clients it installs. Biometric pay settings
 * are stored in AuthDataStoreManager as a list keyed by phone number, and ecBiometricStatus and
 * phoneNumber hold the cached copy that hasBiometricEnabled reads. URL requests go through one
 * shared handler, payment checks through phoneVerification, and clearing the view model clears the
 * payment context.
 */
package com.gc.pxgo.compose.application.ui.screen.webview

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TokenRefreshManager
import app.auth.TouchAuthRepository
import app.ec.api.PxGoRepository
import app.ec.api.TouchIdCheckResult
import app.ec.api.TouchTokenResult
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.auth2.LinkUtils
import app.home.tasks.FullscreenChromeClient
import app.home.tasks.ViewModelWebViewClient
import app.logging.TransactionLogReporter
import app.webview2.BiometricCollector
import app.webview2.emitStateTask
import app.webview2.memberIdObserver
import app.webview2.NotFoundEvent
import app.webview2.phoneNumberObserver
import app.webview2.phoneVerification
import app.webview2.WebEvent
import app.context.AppContextHolder
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.gc.pxgo.compose.application.data.model.log.ContextClearReason
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.location.LocationProvider
import request.UrlRequestHandler
import timeutil.DateTimeUtils

class CustomWebViewViewModel(
    val context: Context,
    val authDataStoreManager: AuthDataStoreManager,
    val pxGoRepository: PxGoRepository,
    val locationProvider: LocationProvider,
    val memberUseCase: AuthSessionManager,
    @JvmField val paymentUseCase: ECFlowController,
    val homePageUseCase: LinkUtils,
    val tokenManager: TokenRefreshManager,
    val biometricManager: TouchAuthRepository,
    @JvmField val logCollectorManager: TransactionLogReporter,
) : ViewModel() {
    var touchTokenResult: TouchTokenResult? = null
    var touchIdCheckResult: TouchIdCheckResult? = null
    /**
     * Cached biometric settings list; setBiometricEnabled replaces it after storing, and reading
     * it before it is first assigned throws.
     */
    lateinit var ecBiometricStatus: List<BiometricData>
    lateinit var phoneNumber: String
    var pendingUrl: String? = null
    var pendingTitle: String? = null
    /**
     * The cached page view: loadView builds a new one only while this is null, and createWebView
     * clears it to force a rebuild.
     */
    @JvmField var webView: WebView? = null
    val _isLoading = MutableStateFlow(false)
    val loadingFlow = _isLoading.asStateFlow()
    val navigationEvents = MutableSharedFlow<WebEvent>()
    private val _goEvents = MutableSharedFlow<Pair<String, String>>()
    private val _actionEvents = MutableSharedFlow<Unit>()
    private val _isLayoutReady = MutableStateFlow(false)
    private val _resultEvents = MutableSharedFlow<Unit>()
    /**
     * One handler shared by every requestUrl call.
     */
    private val urlLoader = UrlRequestHandler(1)
    private val _events = MutableSharedFlow<String?>()
    val webEventsFlow = _events.asSharedFlow()
    val showBiometricPrompt = mutableStateOf(false)
    val showPaymentPrompt = mutableStateOf(false)
    val showLogoutPrompt = mutableStateOf(false)
    val showErrorDialog = mutableStateOf(false)
    /** Set by the URL emitters: true on the login/verify pages, false on the other auth pages. */
    val urlStateFlow = MutableStateFlow(false)
    /** Set when the page routes to /member-setting. */
    val memberSettingFlow = MutableStateFlow(false)
    /** Cleared when the page leaves full screen (quitFullScreen). */
    val isFullScreen = MutableStateFlow(false)
    /** Last URL the page asked to keep (saveUrl). */
    var savedUrl: String? = null
    val showBiometricUnavailableDialog = mutableStateOf(false)
    // Pay page: true while the page could not load for want of network (the error view shows).
    val isNetworkRestored = MutableStateFlow(false)
    // Pay page: true asks the screen to go back to the home web view (tag PAY).
    val hideGlobalLoading = mutableStateOf(false)
    val showBiometricSettingsDialog = mutableStateOf(false)
    val showBiometricCancelledDialog = mutableStateOf(false)

    /**
     * Each collector gets its own coroutine, so one that keeps suspending does not hold back the
     * next; all of them stop when viewModelScope is cancelled on clear.
     */
    init {
        viewModelScope.launch {
            BiometricCollector(this@CustomWebViewViewModel)()
        }
        viewModelScope.launch {
            memberIdObserver()
        }
        viewModelScope.launch {
            phoneNumberObserver()
        }
    }

    companion object {
        /**
         * Sets _isLayoutReady before building the container, which fills its parent and uses the
         * current activity as its context.
         */
        fun createLayout(viewModel: CustomWebViewViewModel): FrameLayout {
            viewModel._isLayoutReady.value = true
            return FrameLayout(AppContextHolder.currentActivity()).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
            }
        }

        /**
         * Points ECApplication.intentUri at a new cache file through the FileProvider authority
         * given here; an IOException is only printed, and intentUri then keeps its previous value.
         */
        fun CustomWebViewViewModel.prepareIntentUri() {
            try {
                ECApplication.intentUri =
                    FileProvider.getUriForFile(
                        AppContextHolder.currentActivity(),
                        "px.com.nineyi.shop.s000002.provider",
                        createImageFile(),
                    )
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }

        /**
         * Builds the path JPEG_<timestamp>.jpg under the activity's cache directory and creates
         * that directory if it is missing; the file itself is not created here.
         */
        private fun createImageFile(): File {
            val timeStamp: String = DateTimeUtils.formatFileTimestamp(Date())
            val imageFileName = "JPEG_$timeStamp"
            val storageDir = AppContextHolder.currentActivity().cacheDir
            return File(storageDir.toString() + File.separator + imageFileName + ".jpg").apply {
                parentFile?.let { if (!(it.exists())) it.mkdirs() }
            }
        }

        fun normalizeUrl(url: String): String {
            val trimmed = url.trim()
            return when {
                trimmed.startsWith("http://", ignoreCase = true) ||
                    trimmed.startsWith("https://", ignoreCase = true) -> trimmed
                trimmed.startsWith("ttp://", ignoreCase = true) -> "h$trimmed"
                trimmed.startsWith("ttps://", ignoreCase = true) -> "h$trimmed"
                trimmed.startsWith("www.", ignoreCase = true) -> "https://$trimmed"
                else -> trimmed
            }
        }
    }

    /**
     * Tells the payment flow controller that the screen is gone, giving SCREEN_DESTROYED as the
     * reason.
     */
    override fun onCleared() {
        paymentUseCase.clearContext(ContextClearReason.SCREEN_DESTROYED.value)
    }

    /**
     * Passes the page URL and the stored login flag to LinkUtils.normalizeLink, so the result
     * depends on whether the user is signed in.
     */
    suspend fun resolveLoginUrl(pageUrl: String): String =
        LinkUtils.normalizeLink(pageUrl, authDataStoreManager.getIsLogin())

    /**
     * Emits in a new coroutine so that non-suspending callers, such as loadView, can send events.
     */
    fun sendEvent(event: WebEvent) {
        viewModelScope.launch {
            emitStateTask(event)
        }
    }

    /**
     * Looks up the entry for the cached phoneNumber; a missing entry counts as disabled, and both
     * lateinit fields must be assigned before this runs.
     */
    fun hasBiometricEnabled(): Boolean = ecBiometricStatus.find { it.phoneNumber == phoneNumber }?.enabled ?: false

    /** Turns biometric pay on or off for the signed-in phone number; completes once it is stored. */
    fun setBiometricEnabled(enabled: Boolean) = viewModelScope.async {
        val phone = authDataStoreManager.getPhoneNumber()
        val list = authDataStoreManager.getBiometricData()
        // Changes only the entry for the current phone and keeps the others; a phone with no entry
        // gets a new BiometricData from the phone, an empty string and the flag. Example: [(A,
        // on)] with phone B and enabled false becomes [(A, on), (B, off)].
        val updated = if (list.any { it.phoneNumber == phone }) list.map { if (it.phoneNumber == phone) it.copy(enabled = enabled) else it }
            else list + BiometricData(phone, "", enabled)
        authDataStoreManager.setBiometricData(updated)
        // The cache is refreshed only after the store write returns, so hasBiometricEnabled sees
        // the new value once the Deferred completes.
        ecBiometricStatus = updated
    }

    /** Builds a fresh WebView for [url], dropping the cached one; [attach] gets it once it is loading. */
    fun createWebView(context: Context, url: String, attach: (Any?) -> Any?): WebView {
        // Clearing the field first makes loadView take its build branch instead of returning the
        // old view.
        webView = null
        return loadView(context, url) { attach(it) }
    }

    /**
     * When a view is already cached it is returned as is, without loading url or calling attach;
     * only a new view is configured, loaded and attached.
     */
    fun loadView(
        context: Context,
        url: String,
        attach: (WebView?) -> Unit,
    ): WebView {
        Log.d("Zorbel", "loadView: raw=$url normalized=${normalizeUrl(url)}")
        // The check runs on the raw url and is case-sensitive; the normalized form is only logged.
        // A failing url sends NotFoundEvent and returns a bare WebView that is neither cached nor
        // attached.
        val isUrl = url.startsWith("http://") || url.startsWith("https://")
        Log.d("Zorbel", "loadView: $url")
        if (!isUrl) {
            sendEvent(NotFoundEvent)
            return WebView(context)
        }
        if (webView == null) {
            webView = WebView(context)
            webView?.settings?.setUseWideViewPort(true)
            webView?.settings?.setLoadWithOverviewMode(true)
            webView?.settings?.setDefaultTextEncodingName("UTF-8")
            // Page scripts, DOM storage and databases are enabled, and LOAD_NO_CACHE sends each
            // load to the network instead of the HTTP cache.
            webView?.settings?.setJavaScriptEnabled(true)
            webView?.settings?.setDomStorageEnabled(true)
            webView?.settings?.setDatabaseEnabled(true)
            webView?.settings?.setAllowContentAccess(true)
            webView?.settings?.setAllowFileAccess(true)
            webView?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
            webView?.settings?.setDisplayZoomControls(false)
            webView
                ?.settings
                ?.setBuiltInZoomControls(true) // 啟用縮放控件
            webView?.settings?.setSupportZoom(true) // 支持縮放
            webView?.settings?.setUseWideViewPort(true)
            webView
                ?.settings
                ?.setLoadWithOverviewMode(true) // 設置完全顯示寬度頁面（防止橫向移動）
            webView?.settings?.setBlockNetworkImage(false) // 設定圖片自動加載
            webView?.settings?.setMediaPlaybackRequiresUserGesture(false)
            // The user agent carries the device brand and the Android release.
            webView?.settings?.setUserAgentString(
                "PxGo/5.1.0 (${Build.BRAND};Android ${Build.VERSION.RELEASE});Android AppleWebKit Mobile",
            )
            // Compatibility mode lets an https page load some http subresources.
            webView?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            webView?.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )

            // Both clients receive this view model, and the web client also gets the first url.
            webView?.webChromeClient = FullscreenChromeClient(this, 1)
            webView?.webViewClient = ViewModelWebViewClient(this, url, 1)
            // Loading starts before attach runs, so the callback receives a view that is already
            // loading.
            webView?.loadUrl(url)
            attach(webView)
        }
        // Non-null here: it is either the cached view or the one just built.
        return this.webView!!
    }

    fun requestUrl(
        tag: String,
        url: String,
        origin: String,
    ) {
        // Passes the tag, url and origin to the shared handler together with viewModelScope, the
        // payment controller and the log reporter.
        urlLoader.handle(
            tag,
            url,
            origin,
            viewModelScope,
            paymentUseCase,
            logCollectorManager,
        )
    }

    /**
     * Returns a Deferred for phoneVerification run in viewModelScope with needPay and this view
     * model.
     */
    fun requestPayment(needPay: Boolean) =
        viewModelScope.async {
            phoneVerification(needPay, this@CustomWebViewViewModel)
        }

    /** Page load trace from ViewModelWebViewClient: [event] is start, error or finish; [detail] the error code. */
    fun recordPageEvent(url: String?, event: String, detail: String?) {
        // Example: event "error" on url u with detail X logs "error: u (X)", and a null detail
        // logs just "error: u".
        Log.d("WebTrace", "$event: $url" + (detail?.let { " ($it)" } ?: ""))
    }

    /** Reloads the page on the main thread; the result completes once reload has been called (send2SC: nothing is sent here). */
    fun refreshAsync(@Suppress("UNUSED_PARAMETER") send2SC: Boolean) = viewModelScope.async(kotlinx.coroutines.Dispatchers.Main) { webView?.reload() }

    /** Set once the page's biometric prompt succeeds. */
    @JvmField val biometricPending = MutableStateFlow(false)
}
