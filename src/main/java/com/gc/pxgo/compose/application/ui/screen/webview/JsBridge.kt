/*
 * Lets script running in the WebView call these methods by name (each is marked
 * @JavascriptInterface) and turns each call into a view-model event, a coroutine launch, an
 * analytics or transaction log, or an Android intent. The WebView runs these methods on a
 * background thread, not the main thread. So any reply to the page is posted to the WebView and
 * delivered by loading a javascript: URL that calls a page callback. Most work is launched in
 * viewModel.viewModelScope, so it ends with the view model. The payment entry points first
 * register the transaction with paymentUseCase and log it through logCollectorManager, then launch
 * the follow-up job.
 */
package com.gc.pxgo.compose.application.ui.screen.webview

import app.perf.TaskDispatcher
import app.auth2.ECFlowController
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.webview2.ECMode
import app.webview2.NavigateEvent
import app.webview2.stringLoadTask
import app.webview2.paymentTokenFetcher
import app.webview2.payloadLoadTask
import app.webview2.paymentTokenRequest2
import app.webview2.WebViewRouteLambda
import app.webview2.setMemberIdCoroutine
import app.webview2.WebViewSendLambda
import app.webview2.accessTokenCheck
import app.webview2.jwtTokenSave
import app.webview2.firebaseEventLog
import app.webview2.pxecEventLog
import app.webview2.paymentUrl
import app.webview2.JsBridgeBiometricLambda
import app.webview2.PaymentUrlCheckJob
import app.webview2.BiometricPromptLambda
import app.webview2.LoginStateCheckJob
import app.webview2.LoginSuccessEvent
import app.webview2.LoadUrlRunnable
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import kotlin.jvm.internal.Ref.IntRef as SharedRef
import app.support.openUrl
import app.util.AppHelpers as BiometricUtils
import app.biometric.BiometricStatus
import app.error.LoginScreenKt.getApplicationInstance
import app.analytics.AnalyticsLogger
import app.logging.TransactionLogReporter
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload
import com.gc.pxgo.compose.application.data.model.facebook.FacebookAddToCartEvent
import com.gc.pxgo.compose.application.data.model.facebook.FacebookPurchaseEvent
import com.gc.pxgo.compose.application.data.model.firebase.AnalyticsWebViewLogEvent
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.firebase.WebViewAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.location.Location
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own: each call is forwarded to the view model, the WebView, the payment
 * controller or the log reporter, and context is used only for a string resource and for starting
 * the share activity.
 */
class JsBridge(
    @JvmField val viewModel: CustomWebViewViewModel,
    @JvmField val rootNavController: A_2,
    @JvmField val webView: WebView,
    val context: Context,
    val logCollectorManager: TransactionLogReporter,
    val paymentUseCase: ECFlowController,
) {

    @JavascriptInterface
    fun closeWebView(data: String) {
        Log.d("PageLog", "closeWebView")
        Log.d("DevLog", "closeWebView")
        Log.d("DevLog", "data: $data")

        // The data argument is only logged, so every call sends the same LoginSuccessEvent
        // whatever the page passes.
        viewModel.sendEvent(LoginSuccessEvent)
    }

    @JavascriptInterface
    fun closeWebView() {
        Log.d("DevLog", "closeWebView_noData")
        // Lets the page call closeWebView without an argument; the "home" it forwards is only
        // logged.
        closeWebView("home")
    }

    @JavascriptInterface
    fun getAccessToken() {
        // Returns at once; any token reply to the page has to come from stringLoadTask, not from
        // this method.
        viewModel.viewModelScope.launch { viewModel.stringLoadTask() }
    }

    // 提供 webview 事件 log 的接口
    @JavascriptInterface
    fun logEvent(jsonString :String?) {
        // Stays null when the JSON is malformed or has no name, because the !! in the else branch
        // throws inside this try and the exception is swallowed.
        var event : FirebaseAnalyticsEvent? = null

        try{
            val _event = Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java)

            // Known names map to fixed events, e.g. "add_to_cart" gives
            // WebViewAnalyticsEvent.AddToCart, while an unknown name such as "my_event" becomes
            // ElseEvent("my_event").
            event = when (_event.name) {
                "view_cart" -> WebViewAnalyticsEvent.ViewCart
                "view_item" -> WebViewAnalyticsEvent.ViewItem
                "view_promotion" -> WebViewAnalyticsEvent.ViewPromotion
                "add_shipping_info" -> WebViewAnalyticsEvent.AddShippingInfo
                "refund" -> WebViewAnalyticsEvent.Refund
                "screen_view" -> WebViewAnalyticsEvent.ScreenView
                "share" -> WebViewAnalyticsEvent.Share
                "add_to_cart" -> WebViewAnalyticsEvent.AddToCart
                "select_item" -> WebViewAnalyticsEvent.SelectItem
                "begin_checkout" -> WebViewAnalyticsEvent.BeginCheckout
                "select_promotion" -> WebViewAnalyticsEvent.SelectPromotion
                "add_payment_info" -> WebViewAnalyticsEvent.AddPaymentInfo
                "view_item_list" -> WebViewAnalyticsEvent.ViewItemList
                "purchase" -> WebViewAnalyticsEvent.Purchase
                "remove_from_cart" -> WebViewAnalyticsEvent.RemoveFromCart
                else -> FirebaseAnalyticsEvent.ElseEvent(_event.name!!)
            }
        }
        catch (e: Exception) {

        }

        // 處理parameters
        var parameters: Any? = ""
        // The JSON is parsed a second time just for parameters, so if it fails, parameters keeps
        // its initial value and the event is still logged below.
        try {
            parameters = Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java).parameters

        }catch (e: Exception){
        }

        // 結束處理parameters

        if(event?.hasItems == true)
        {
            //含itemss 的事件
            //在使用item 前 , 網站都是採用陣列string的格式來做傳送 , 因此要在這邊mapping回來

            val obj = if(jsonString != null) JSONObject(jsonString) else null
            // Each optional lookup yields null when its key is missing, so a payload without
            // parameters or items gives length 0 and the loop is skipped.
            val jsonParameters = if(obj != null) obj?.optJSONObject("parameters") else null
            val array : JSONArray?  = if(jsonParameters != null) jsonParameters?.optJSONArray("items") else null

            val map = HashMap<Int, HashMap<String, Any>>()

            val length = if(array != null) array.length() else  0

            for (i in 0  until  length)
            {
                // Each item is turned back into its JSON text and parsed into a flat map, e.g.
                // items [{"item_id":"A1","price":30}] gives map {0: {item_id=A1, price=30}}.
                val itemObject = array!!.get(i).toString()
                val itemMap = itemObject?.let {
                    try {
                        val json = JSONObject(it)
                        val itemMap = HashMap<String, Any>()
                        val keys: Iterator<String> = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            val value = json.get(key)
                            itemMap[key] = value
                        }
                        itemMap
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                }
                map[i] = itemMap!!

            }
            // Index keys become strings "0", "1", … for the logger, and GlobalScope keeps this
            // logging independent of the view model's lifetime.
            GlobalScope.launch { firebaseEventLog(parameters, this@JsBridge, HashMap<String, Any>(map.mapKeys { it.key.toString() }), event, jsonString.orEmpty()) }

        }
        else{

            // Events without items, including a null event from a failed parse, take this path.
            GlobalScope.launch { pxecEventLog(parameters, this@JsBridge, event, jsonString.orEmpty()) }
        }
    }

    @JavascriptInterface
    fun setUserProperty(jsonString :String) {
    }


    @JavascriptInterface
    @Keep
    fun getAppInfo() {

        // Builds {os_version: "Android-<release>", app_name, app_version}; a JSONException while
        // building skips the callback entirely.
        val _value = JSONObject()

        try {
            _value.put("os_version", String.format("Android-%s", Build.VERSION.RELEASE))
            _value.put("app_name",context.getString(app.utils.R.string.app_name))
            _value.put("app_version", "5.1.0(191)")

            // JSONObject's string form is valid JavaScript object syntax, so getAppInfoResult
            // receives an object, not a quoted string.
            val url = "javascript:getAppInfoResult(${_value});"

            // 在主執行緒執行 JS 回呼
            webView?.post {
                // loadUrl has to run on the WebView's thread, and this method runs on the bridge's
                // background thread, hence the post.
                webView?.loadUrl(url)
            }
        }catch (e: JSONException){

        }
    }





    @JavascriptInterface
    fun getAppVersion() {

        // The version reaches the page as a single-quoted string argument to getAppVersionResult.
        val url = "javascript:getAppVersionResult('5.1.0(191)');"

        // 在主執行緒執行 JS 回呼
        webView?.post {
            webView?.loadUrl(url)
        }
    }

    @JavascriptInterface
    fun getBiometricStatus() {
        val status = if (viewModel.hasBiometricEnabled()) "1" else "0"
        // The flag goes out as the string "1" or "0", and LoadUrlRunnable delivers it on the
        // WebView's thread.
        viewModel.webView?.post(LoadUrlRunnable(status, viewModel, 0))
    }

    @JavascriptInterface
    fun getLocation() {
        val location: Location = viewModel.locationProvider.getLocation()
        // The location is read on the bridge thread; only the delivery to the page is posted to
        // the WebView.
        viewModel.webView?.post(TaskDispatcher(location, 21, viewModel))
    }

    @JavascriptInterface
    fun getPayload() {
        viewModel.viewModelScope.launch { viewModel.payloadLoadTask() }
    }

    @JavascriptInterface
    fun getPaymentToken() {
        val value = LogAction.JS_CALL_GET_PAYMENT_TOKEN.value
        // The call is logged before the token request starts, so the log exists even if the
        // request later fails.
        val payload: TransactionLogPayload = paymentUseCase.buildLogPayload(value)
        TransactionLogReporter.logTransaction(logCollectorManager, payload)
        // The mode is read from the view model's paymentUseCase, which startPayment sets to
        // EC_MODE inside its apply block; any other mode uses paymentTokenFetcher.
        when (viewModel.paymentUseCase.mode) {
            ECMode.EC_MODE -> viewModel.viewModelScope.launch { viewModel.paymentTokenRequest2() }
            else -> viewModel.viewModelScope.launch { viewModel.paymentTokenFetcher() }
        }
    }

    @JavascriptInterface
    fun openInBrowser(url: String?) {
        if (url != null)
        {
            var httpUrl : HttpUrl? = null
            try{
                // toHttpUrl throws for anything that is not an http or https URL, which leaves
                // httpUrl null.
                httpUrl = url.toHttpUrl()
            }
            catch (e: IllegalArgumentException) {
            }

            try{
                // A non-http URL opens only if it has a scheme, e.g. "tel:123" opens and
                // "page.html" is dropped; any exception from openUrl is discarded.
                if(httpUrl == null){

                    // 沒有http的系統 , 導向app的shcme
                    if(url.toUri().scheme.isNullOrEmpty().not())
                    {
                        openUrl(url)
                    }
                }
                else{
                    // 這是一個有效的網址，是網址的話就走下面再導
                    openUrl(url)
                }

            }
            catch (e: Exception){}

        }
    }

    @JavascriptInterface
    fun openPage(type: String, url: String) {
        Log.d("DevLog", "openPage_type: $type")
        Log.d("DevLog", "openPage_url: $url")
        // The cast adapts WebViewRouteLambda to launch's block type; the next log runs as soon as
        // the route is scheduled, not when it finishes.
        viewModel.viewModelScope.launch(block = WebViewRouteLambda(null, viewModel, type, url) as suspend CoroutineScope.() -> Unit)
        Log.d("DevLog", "JS_openPage")
    }

    @JavascriptInterface
    fun openShortVideo(shortVideoJson: String) {
        FirebaseAnalytics.getInstance(getApplicationInstance()).logEvent("open_short_video", null)
        // Invalid JSON throws here, before either coroutine starts; a missing memberId does not
        // throw, because optString is used.
        val memberId = JSONObject(shortVideoJson).optString("memberId")
        viewModel.viewModelScope.launch { setMemberIdCoroutine(viewModel, memberId) }
        // These are two independent coroutines, so sending does not wait for the member id to be
        // stored.
        viewModel.viewModelScope.launch(block = WebViewSendLambda(null, viewModel, shortVideoJson) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun passwordValidate() {
        Log.d("DevLog", "JS_passwordValidate")
        TransactionLogReporter.logTransaction(logCollectorManager, paymentUseCase.buildLogPayload(action = LogAction.JS_CALL_PASSWORD_VALIDATE.value))
        // runBlocking keeps the bridge thread, and so the JavaScript call, waiting until the
        // biometric lambda finishes on the main thread.
        runBlocking(Dispatchers.Main, JsBridgeBiometricLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @JavascriptInterface
    fun putJWTToken(token: String){
         // The token is saved asynchronously, so the page's call returns before the save
         // completes.
         viewModel.viewModelScope.launch { jwtTokenSave(viewModel, token) }
     }

    @JavascriptInterface
    fun postMessage(message: String) {
        Log.d("DevLog", "JS_INJECTION 接收到的行為: $message")
        try {
            // Every details value is stored as a string through optString, e.g.
            // {"details":{"btn":"buy","qty":2}} gives extras {btn=buy, qty=2}. With no details,
            // the extras are empty.
            val jsonObject = JSONObject(message)
            val detailsObject = jsonObject.optJSONObject("details")
            val detailsMap = mutableMapOf<String, String>()

            if (detailsObject != null) {
                val keys = detailsObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    detailsMap[key] = detailsObject.optString(key)
                }
            }

            val payload = paymentUseCase.buildLogPayload(
                action = LogAction.WEB_USER_CLICK.value,
                extras = LinkedHashMap(detailsMap)
            )
            TransactionLogReporter.logTransaction(logCollectorManager, payload)
        } catch (e: Exception) {
            // Malformed messages are logged and dropped; nothing is sent for them.
            e.printStackTrace()
            Log.e("DevLog", "Error parsing web click message: $e")
        }
    }

    @JavascriptInterface
    fun putDsfToken(token: String) {
        // Returns before accessTokenCheck has run, so the page gets no direct result.
        viewModel.viewModelScope.launch { accessTokenCheck(viewModel, token) }
    }

    @JavascriptInterface
    fun quitFullScreen() {
        viewModel.isFullScreen.value = false
    }

    @JavascriptInterface
    fun saveUrl(url: String) {
        // The URL is stored as given, without parsing or checking.
        viewModel.savedUrl = url
    }


    @JavascriptInterface
    fun startBrowserByPaymentUrl(paymentUrl: String) {
        // Starts from the current activity, so no new-task flag is needed; Uri.parse accepts the
        // string without validating it.
        AppContextHolder.currentActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)))
    }


    @JavascriptInterface
    fun startPaymentWithNonBindedCard(parameter: String) {

    }

    @JavascriptInterface
    fun shareMessage(content: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
            // context may not be an Activity, and starting an activity from a non-activity context
            // needs FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent, null)
    }

    @JavascriptInterface
    fun startPayment(transactionId: String) {
        // startTransaction runs before buildLogPayload, so the log is built after the transaction
        // id is registered.
        paymentUseCase.startTransaction(transactionId, ECMode.EC_MODE)
        TransactionLogReporter.logTransaction(logCollectorManager, paymentUseCase.buildLogPayload(LogAction.JS_CALL_START_PAYMENT.value))
        viewModel.apply {
            // Inside apply, this resolves to the view model's paymentUseCase, which
            // getPaymentToken reads to pick the EC token path.
            paymentUseCase.startTransaction(transactionId, ECMode.EC_MODE)
            viewModelScope.launch { paymentUrl(this@apply, transactionId) }
        }
    }

    @JavascriptInterface
    fun startPaymentWeb(transactionId: String) {
        // PX_GO_MODE is registered only on this bridge's paymentUseCase before the payment URL
        // check is launched.
        paymentUseCase.startTransaction(transactionId, ECMode.PX_GO_MODE)
        TransactionLogReporter.logTransaction(logCollectorManager, paymentUseCase.buildLogPayload(LogAction.JS_CALL_START_PAYMENT.value))
        viewModel.apply {
            viewModelScope.launch { PaymentUrlCheckJob(this@apply, transactionId) }
        }
    }

    @JavascriptInterface
    @Keep
    fun logAddToCartEvent(jsonString: String?) {

        // Malformed JSON makes Gson throw here, so nothing is logged; AnalyticsLogger receives the
        // raw string, not the parsed event.
        val event = Gson().fromJson(jsonString, FacebookAddToCartEvent::class.java)
        AnalyticsLogger.logFacebookAddToCart(jsonString)
    }



    @JavascriptInterface
    @Keep
    fun logPurchaseEvent(jsonString: String?)
    {
        // Same rule as logAddToCartEvent: a parse failure stops the purchase log before
        // AnalyticsLogger is called.
        val event = Gson().fromJson(jsonString, FacebookPurchaseEvent::class.java)
        AnalyticsLogger.logFacebookPurchase(jsonString)
    }


    @JavascriptInterface
    fun signInByPxpay(){
        // A fresh IO scope is used, so this check is not cancelled with the view model.
        CoroutineScope(Dispatchers.IO).launch { LoginStateCheckJob(this@JsBridge) }
    }

    @JavascriptInterface
    fun switchBiometricStatus(boolean: String){
        // Only the exact string "true" enables biometrics; any other value, e.g. "TRUE" or "1",
        // goes to the disable branch.
        if(boolean.equals("true")){
            // Available shows the prompt, not set up navigates to the setup screen, and error
            // shows the unavailable dialog.
            when(BiometricUtils.getBiometricStatus(AppContextHolder.currentActivity())){
                BiometricStatus.BiometricStatusAvailable -> {
                    viewModel.showBiometricPrompt.value = true
                }
                BiometricStatus.BiometricUnsetting -> {
                    viewModel.sendEvent(NavigateEvent("SET_BIOMETRIC"))
                }
                BiometricStatus.BiometricStatusError -> {
                    viewModel.showBiometricUnavailableDialog.value = true
                }
            }
        }
        else{
            // Disabling shows a prompt only when biometrics are available; otherwise the call does
            // nothing.
            if(BiometricUtils.getBiometricStatus(AppContextHolder.currentActivity()) == BiometricStatus.BiometricStatusAvailable){
                val resultRef = SharedRef()
                // A fresh IntRef is passed to the prompt lambda, and runBlocking holds the bridge
                // thread until that lambda completes on the main thread.
                runBlocking(Dispatchers.Main, BiometricPromptLambda(resultRef, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
