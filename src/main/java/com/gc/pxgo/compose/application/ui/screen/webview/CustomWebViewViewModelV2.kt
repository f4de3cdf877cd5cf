/*
 * Bridges JavaScript in a WebView page to the app: each @JavascriptInterface method is a call the
 * page can make. Most calls answer by emitting a LoginScreenKt event on eventFlow, and the screen
 * collecting that flow acts on it: it posts a JsMessage reply into the page, opens a URL, closes,
 * shares or returns to login. Other calls read or write AuthDataStoreManager, hand a transaction
 * id to PxGoRepository, or pass analytics JSON to AnalyticsLogger. Results the screen must observe
 * live in StateFlows and Compose states such as showBiometricPrompt and fullScreenState, while
 * memberId is kept current from the session manager's flow.
 */
package com.gc.pxgo.compose.application.ui.screen.webview

import app.analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TouchAuthRepository
import app.biometric.BiometricStatus
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.firebase.AnalyticsWebViewLogEvent
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.firebase.WebViewAnalyticsEvent
import com.gc.pxgo.compose.application.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.webview2.WebEvent as LoginScreenKt
import app.util.AppHelpers
import json.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.location.LocationProvider
import app.auth2.AuthSessionManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONException
import org.json.JSONObject
import app.ec.api.PxGoRepository

class CustomWebViewViewModelV2(
    val context: Context,
    val authDataStoreManager: AuthDataStoreManager,
    val pxGoRepository: PxGoRepository,
    val locationProvider: LocationProvider,
    val memberUseCase: AuthSessionManager,
    biometricManager: TouchAuthRepository
) : ViewModel() {
    /** Set once the page's biometric prompt succeeds. */
    @JvmField val reservedState = MutableStateFlow(false)
    /**
     * Cleared by quitFullScreen; a StateFlow, so it can be written from the page's calling thread.
     */
    val fullScreenState = MutableStateFlow(false)
    /**
     * Single channel for every page-to-screen request; with no replay, an event emitted while
     * nothing collects is dropped.
     */
    val eventFlow = MutableSharedFlow<LoginScreenKt>()
    val showBiometricPrompt = mutableStateOf(false)
    /**
     * Receives the result of disableBiometric when the page turns biometrics off.
     */
    val pxGoBiometricChanged = mutableStateOf(false)
    /**
     * Set when switchBiometricStatus sees the third status ordinal.
     */
    val pxGoChangeFaceIdOrFingerprint = mutableStateOf(false)
    /**
     * Value reported to the page by getBiometricStatus.
     */
    private var pxGoBiometricStatus: MutableState<Boolean> = mutableStateOf(false)
    private var memberId: Long? = null

    init {
        viewModelScope.launch {
        }
        viewModelScope.launch {
            // Only non-null ids other than -1 overwrite memberId, so a -1 or null emission keeps
            // the last real id.
            memberUseCase.longFlow().collect { inputMemberId ->
                (inputMemberId.takeIf { it != null && it != -1L })?.also { memberId = it }
            }
        }
    }

    /**
     * Launches one coroutine per event so callers never suspend; the emit itself waits until
     * current collectors take the value.
     */
    fun sendEvent(eventType: LoginScreenKt) {
        viewModelScope.launch {
            eventFlow.emit(eventType)
        }
    }


    @JavascriptInterface
    fun closeWebView(data: String) {
        // Strings other than the two handled ones are ignored, so the page gets no reaction.
        when (data) {
            "home" -> {
                sendEvent(LoginScreenKt.CloseHome(true, false))
            }
            "mine" -> {
                sendEvent(LoginScreenKt.CloseMine(data))
            }
        }
    }
    @JavascriptInterface
    fun closeWebView() {
        // The no-argument form behaves exactly like a "home" request.
        closeWebView("home")
    }
    @JavascriptInterface
    fun getAccessToken() {
        viewModelScope.launch {
            authDataStoreManager.getAccessToken().let({ token ->
                token?.let {
                    this@CustomWebViewViewModelV2.sendEvent(
                        LoginScreenKt.JsMessage("tokenBackAndroid", JsonHelper.wrap(it))
                    )
                }
            })
        }
    }

    @JavascriptInterface
    fun getAppInfo() { // 获取一些app数据
        // Builds an object with os_version, app_name and app_version, then wraps it into a single
        // putAppInfo reply.
        val validate = JSONObject()
        try {
            val osVersion = "Android-${Build.VERSION.RELEASE}"
            validate.put("os_version", osVersion)
            validate.put("app_name", context.getString(R.string.app_name))
            val appVersion = "5.1.0"
            validate.put("app_version", appVersion)
            this.sendEvent(LoginScreenKt.JsMessage("putAppInfo", JsonHelper.wrap(validate)))
        } catch (ignore: JSONException) {
        }
    }

    @JavascriptInterface
    fun getAppVersion() { // 获取app 版本
        sendEvent(
            LoginScreenKt.JsMessage(
                "putAppVersion",
                JsonHelper.wrap("5.1.0")
            )
        )
    }

    @JavascriptInterface
    fun getBiometricStatus() { // 获取当前密码保护状态
        sendEvent(LoginScreenKt.JsMessage("putBiometricStatus", JsonHelper.wrap(pxGoBiometricStatus.value)))
    }


    @JavascriptInterface
    fun getLocation() { // 获取当前定位
        // Read synchronously; the reply carries a two-element list, latitude first, not wrapped by
        // JsonHelper.
        val locationData = locationProvider.getLocation()
        sendEvent(LoginScreenKt.JsMessage("putLocation", listOf(locationData.latitude, locationData.longitude)))
    }


    /**
     * 获取最近填写的交易号 Payload
     */
    @JavascriptInterface
    fun getPayload() {
        viewModelScope.launch {
            authDataStoreManager.getPayload().let({ payload ->
                payload?.let {
                    // Sent with toString rather than JsonHelper.wrap, unlike the token replies.
                    this@CustomWebViewViewModelV2.sendEvent(
                        LoginScreenKt.JsMessage("putPayload", it.toString())
                    )
                }
            })
        }
    }


    /**
     * 由 payment token 產生 token
     */
    @JavascriptInterface
    fun getPaymentToken() {

        viewModelScope.launch {
            // Collects the flow, so every non-empty value it emits becomes a separate
            // putPaymentToken reply while this coroutine runs; null or empty values are skipped.
            authDataStoreManager.getPaymentToken().collect({ token ->
                if (!token.isNullOrEmpty()) {
                    this@CustomWebViewViewModelV2.sendEvent(
                        LoginScreenKt.JsMessage("putPaymentToken", JsonHelper.wrap(token))
                    )
                }
            })
        }
    }
    @JavascriptInterface
    fun logAddToCartEvent(jsonString: String?) {
        AnalyticsLogger.logFacebookAddToCart(jsonString)
    }


    /**
     * Firebase 事件事件
     */
    @JavascriptInterface
    fun logEvent(jsonString: String?) {
        // A null or empty string, unparseable JSON or a missing event name all end with nothing
        // logged.
        if (!jsonString.isNullOrEmpty()) {
            var log: AnalyticsWebViewLogEvent? = null
            try {
                val gson = Gson()
                log = gson.fromJson(
                    jsonString,
                    AnalyticsWebViewLogEvent::class.java
                )
            } catch (ignore: Exception) {
            }
            if (log != null) {
                val analyticsEvent: FirebaseAnalyticsEvent? = try {
                    // Known names map to WebViewAnalyticsEvent objects; any other name becomes
                    // ElseEvent, and a null name throws from the non-null assertion and is caught,
                    // leaving analyticsEvent null.
                    when (val name = log.name) {
                        "view_cart" -> WebViewAnalyticsEvent.ViewCart
                        "add_shipping_info" -> WebViewAnalyticsEvent.AddShippingInfo
                        "refund" -> WebViewAnalyticsEvent.Refund
                        "select_promotion" -> WebViewAnalyticsEvent.SelectPromotion
                        "add_to_cart" -> WebViewAnalyticsEvent.AddToCart
                        "select_item" -> WebViewAnalyticsEvent.SelectItem
                        "begin_checkout" -> WebViewAnalyticsEvent.BeginCheckout
                        "view_item" -> WebViewAnalyticsEvent.ViewItem
                        "purchase" -> WebViewAnalyticsEvent.Purchase
                        "remove_from_cart" -> WebViewAnalyticsEvent.RemoveFromCart
                        "add_payment_info" -> WebViewAnalyticsEvent.AddPaymentInfo
                        "view_item_list" -> WebViewAnalyticsEvent.ViewItemList
                        "share" -> WebViewAnalyticsEvent.Share
                        "view_promotion" -> WebViewAnalyticsEvent.ViewPromotion
                        "screen_view" -> WebViewAnalyticsEvent.ScreenView
                        else -> FirebaseAnalyticsEvent.ElseEvent(name!!)
                    }
                } catch (ignore: Exception) {
                    null
                }
                if (analyticsEvent != null) {
                    val parameters = log.parameters
                    // Events with items get their items array parsed separately from the raw
                    // string so each entry keeps its own map.
                    if (analyticsEvent.hasItems) {
                        val itemsHashMap: HashMap<Int, HashMap<*, *>> = try {
                            val jsonObject = JSONObject(jsonString)
                            val jsonObject1 = jsonObject.getJSONObject("parameters")
                            val jsonArray = jsonObject1.getJSONArray("items")
                            val hashMap = HashMap<Int, HashMap<*, *>>()
                            // For parameters with items [{...},{...}] the result is {0: map, 1:
                            // map}, keyed by position.
                            for (i in 0 until jsonArray.length()) {
                                val json = jsonArray[i]
                                val item = json.toString()
                                hashMap[i] = AnalyticsLogger.parseJsonToMap(item)!!
                            }
                            hashMap
                        } catch (e: Exception) {
                            HashMap()
                        }
                        // Without a parameters object nothing is logged for either branch.
                        if (parameters != null) {
                            viewModelScope.launch {
                                AnalyticsLogger.logFirebaseItemsEvent(
                                    context,
                                    parameters,
                                    itemsHashMap,
                                    analyticsEvent,
                                    jsonString
                                )
                            }
                        }
                    } else {
                        if (parameters != null) {
                            viewModelScope.launch {
                                AnalyticsLogger.logPxecEventError(
                                    context,
                                    parameters,
                                    analyticsEvent,
                                    jsonString
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun logPurchaseEvent(jsonString: String?) {
        AnalyticsLogger.logFacebookPurchase(jsonString)
    }

    /**
     * 用外部瀏覽打開網址
     */
    @JavascriptInterface
    fun openInBrowser(url: String?) { // 打开浏览器
        var targetUrl = url
        if (targetUrl != null) {
            // 非 http(s) 網址且帶有 scheme 時不開啟
            if (targetUrl.toHttpUrlOrNull() == null) {
                val scheme = Uri.parse(targetUrl).scheme
                if (!scheme.isNullOrEmpty()) {
                    targetUrl = null
                }
            }
            if (targetUrl != null) {
                // The browsable category is passed along so the screen can limit the intent to
                // browser-openable targets.
                this.sendEvent(LoginScreenKt.OpenUrl(Uri.parse(targetUrl), Intent.CATEGORY_BROWSABLE))
            }
        }
    }

    /**
     * 開啟短影花頁面
     */
    @JavascriptInterface
    fun openShortVideo(shortVideoJson: String) {
        // Logged directly to Firebase before the screen is asked to open the page; the non-null
        // assertion fails if the application instance is not set.
        FirebaseAnalytics.getInstance(ECApplication.instance!!)
            .logEvent("open_short_video", null)
        viewModelScope.launch {
            eventFlow.emit(LoginScreenKt.OpenShortVideo(shortVideoJson))
        }
    }

    @JavascriptInterface
    fun passwordValidate() {
        // Blocks the calling thread until the Main-thread block has set the prompt flag, so the
        // flag is set before this call returns to the page.
        runBlocking(Dispatchers.Main) {
            showBiometricPrompt.value = true
        }
    }

    @JavascriptInterface
    fun putDsfToken(token: String) { // 更新 Face/Fingerprint 狀態与其Token
        viewModelScope.launch {
            authDataStoreManager.setDsfToken(token)
        }
    }

    @JavascriptInterface
    fun putJWTToken(token: String) { // 更新出網頁token
        viewModelScope.launch {
            authDataStoreManager.setJwtToken(token)
        }
    }

    @JavascriptInterface
    fun quitFullScreen() { // 退出全屏
        fullScreenState.value = false
    }

    @JavascriptInterface
    fun saveUrl(url: String) {

    }

    @JavascriptInterface
    fun setUserProperty(jsonString: String) {

    }

    @JavascriptInterface
    fun shareMessage(content: String) { // 分享文字消息
        sendEvent(LoginScreenKt.ShareMessage(content))
    }

    /**
     * 重新登入
     */
    @JavascriptInterface
    fun signInByPxpay() {
        viewModelScope.launch {
            // Session data is cleared before BackToLogin is emitted, so the login screen starts
            // from an empty session.
            memberUseCase.clearAllSessionData()
            eventFlow.emit(LoginScreenKt.BackToLogin)
        }
    }

    /**
     * 打開瀏覽器
     * @param paymentUrl 付款網址
     */
    @JavascriptInterface
    fun startBrowserByPaymentUrl(paymentUrl: String) {
        // Unlike openInBrowser, the URL is not checked and no category is attached.
        sendEvent(LoginScreenKt.OpenUrl(Uri.parse(paymentUrl), null))
    }

    /**
     * 開啟付款SDK頁面
     */
    @JavascriptInterface
    fun startPayment(transactionId: String) {
        viewModelScope.launch {
            // The repository's result is not used here; any follow-up depends on what getPayUrl
            // does itself.
            pxGoRepository.getPayUrl(transactionId)
        }
    }

    /**
     * 開啟網頁付款頁面
     */
    @JavascriptInterface
    fun startPaymentWeb(transactionId: String) {
        viewModelScope.launch {
            pxGoRepository.openAppWebUrl(transactionId)
        }
    }

    /**
     * Start payment with non binded card payment web
     */
    @JavascriptInterface
    fun startPaymentWithNonBindedCard(parameter: String) {

    }

    @JavascriptInterface
    fun switchBiometricStatus(boolean: String) { // 开关狀態控制
        // Only the exact string "true" enables; every other value takes the disable path.
        if (boolean == "true") {
            // 依目前生物辨識狀態決定顯示提示、前往設定或標記需重新設定
            when (AppHelpers.getBiometricStatus(MainActivity.instance).ordinal) {
                0 -> showBiometricPrompt.value = true
                1 -> sendEvent(LoginScreenKt.GoToSetting("SET_BIOMETRIC"))
                2 -> pxGoChangeFaceIdOrFingerprint.value = true
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Disabling only happens while biometrics report available; in any other state the
            // call does nothing.
            if (AppHelpers.getBiometricStatus(MainActivity.instance) == BiometricStatus.BiometricStatusAvailable) {
                var biometricDisabled = false
                // Runs on Main and blocks the caller until disableBiometric returns, so
                // pxGoBiometricChanged holds its result when this call ends.
                runBlocking(Dispatchers.Main) {
                    biometricDisabled = authDataStoreManager.disableBiometric()
                    pxGoBiometricChanged.value = biometricDisabled
                }
            }
        }
    }
}
