/*
 * Exposes native actions to the page loaded in the WebView. Each annotated method is called from
 * page script, and it either passes the work to the view model, the transaction flow controller or
 * the analytics loggers, or starts an Android intent. Calls from script arrive on a background
 * thread, so results go back to the page through evaluateJavascript calls posted to the WebView's
 * thread, each invoking a function on the page's bridge object. Payment calls share state:
 * startPayment or startPaymentWeb sets a mode, and getPaymentToken later branches on the mode held
 * by the view model's paymentUseCase.
 */
package com.gc.pxgo.compose.application.ui.screen.webview

import app.analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.navigation.A_2
import app.util.AppHelpers as BiometricUtils
import app.webview2.ECMode
import app.webview2.NavigateEvent
import app.webview2.firebasePxecEventLogger
import app.webview2.firebaseUserIdEventLogger
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.facebook.FacebookAddToCartEvent
import com.gc.pxgo.compose.application.data.model.facebook.FacebookPurchaseEvent
import com.gc.pxgo.compose.application.data.model.firebase.AnalyticsWebViewLogEvent
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.firebase.WebViewAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.data.model.openPage.OpenPageEvent
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.logging.TransactionLogReporter
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONException
import org.json.JSONObject
import app.auth2.ECFlowController
import app.biometric.BiometricStatus
import app.support.openUrl

/**
 * viewModel, rootNavController and webView are public JVM fields, so the Firebase logger
 * functions, which receive this bridge instance, can read them without accessors.
 */
class HomeECJsBridge(
    @JvmField val viewModel: HomeECWebViewViewModel,
    @JvmField val rootNavController: A_2,
    @JvmField val webView: WebView,
    private val context: Context,
    private val logCollectorManager: TransactionLogReporter,
    private val paymentUseCase: ECFlowController
) {

    @JavascriptInterface
    fun logoutApp() {
        Log.d("Joeee", "JS_logoutApp")
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openShortVideo(shortVideoJson: String) {
        // The event is logged before the JSON is parsed, so it is recorded even when parsing then
        // throws JSONException.
        FirebaseAnalytics.getInstance(ECApplication.instance!!).logEvent(
            "open_short_video",
            null
        )
        val obj = JSONObject(shortVideoJson)
        // optString yields an empty string when memberId is absent, so openShortVideoMember can
        // receive "".
        val memberId = obj.optString("memberId")
        Log.d("Joeee", "openShortVideo")
        Log.d("Joeee", "memberId: $memberId")
        viewModel.openShortVideoMember(memberId)
        viewModel.openShortVideo(shortVideoJson)
    }

    @JavascriptInterface
    fun startPayment(transactionId: String) {
        // startPayment and startPaymentWeb differ only in the mode stored here and in which view
        // model check runs afterwards. The log payload is built only after startTransaction has
        // run.
        paymentUseCase.startTransaction(transactionId, ECMode.EC_MODE)
        TransactionLogReporter.logTransaction(
            logCollectorManager,
            paymentUseCase.buildLogPayload(
                LogAction.JS_CALL_START_PAYMENT.value
            )
        )
        viewModel.checkPaymentUrl(transactionId)
    }

    @JavascriptInterface
    fun startPaymentWeb(transactionId: String) {
        paymentUseCase.startTransaction(transactionId, ECMode.PX_GO_MODE)
        TransactionLogReporter.logTransaction(
            logCollectorManager, paymentUseCase.buildLogPayload(
                LogAction.JS_CALL_START_PAYMENT.value
            )
        )
        viewModel.checkPaymentUrl2(transactionId)
    }

    @JavascriptInterface
    fun startBrowserByPaymentUrl(paymentUrl: String) {
        // Uri.parse does no validation, and no handler lookup is made before startActivity, so a
        // URL that no installed app can view makes startActivity throw.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl))
        MainActivity.instance.startActivity(intent)
    }

    @JavascriptInterface
    fun saveUrl(url: String) {
        viewModel.url = url
    }

    @JavascriptInterface
    fun shareMessage(content: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
            // FLAG_ACTIVITY_NEW_TASK is required because the injected context may not be an
            // Activity, and starting an activity from a non-Activity context needs this flag.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(sendIntent, null)
    }

    @JavascriptInterface
    @Keep
    fun logAddToCartEvent(jsonString: String?) {
        // Gson parsing runs first, so malformed JSON throws before anything is logged. The raw
        // string, not the parsed object, goes to the logger.
        val event = Gson().fromJson(jsonString, FacebookAddToCartEvent::class.java)
        AnalyticsLogger.logFacebookAddToCart(jsonString)
    }

    @JavascriptInterface
    @Keep
    fun logPurchaseEvent(jsonString: String?) {
        // Malformed JSON throws during Gson parsing before logFacebookPurchase runs, as in
        // logAddToCartEvent.
        val event = Gson().fromJson(jsonString, FacebookPurchaseEvent::class.java)
        AnalyticsLogger.logFacebookPurchase(jsonString)
    }

    @JavascriptInterface
    @Keep
    fun getAppInfo() {
        val jsonObject = JSONObject()
        try {
            // The values are os_version as "Android-" plus the platform release, app_name from
            // resources, and a fixed app_version string.
            jsonObject.put("os_version", "Android-" + Build.VERSION.RELEASE)
            jsonObject.put("app_name", context.getString(R.string.app_name))
            jsonObject.put("app_version", "5.1.0(191)")

            webView.post {
                val status = jsonObject
                // The JSON text is wrapped in single quotes, so the page receives it as a string
                // to parse, for example bridge.onAppInfoUpdate('{"os_version":"Android-…",…}').
                webView.evaluateJavascript(
                    "bridge.onAppInfoUpdate(\'${status}\')",
                    null
                )
            }
        } catch (e: JSONException) {

        }
    }

    @JavascriptInterface
    fun getAppVersion() {
        // The call is posted because evaluateJavascript must run on the WebView's thread. No data
        // is sent, and the page is only told to run confirmAppVersion.
        webView.post {
            webView.evaluateJavascript(
                "bridge.confirmAppVersion()",
                null
            )
        }
    }

    @JavascriptInterface
    fun getPaymentToken() {
        TransactionLogReporter.logTransaction(
            logCollectorManager, paymentUseCase.buildLogPayload(
                LogAction.JS_CALL_GET_PAYMENT_TOKEN.value
            )
        )
        // The mode comes from the view model's paymentUseCase. A null mode means no transaction
        // has been started, so only the log call above takes effect.
        when (viewModel.paymentUseCase.mode) {
            ECMode.PX_GO_MODE -> viewModel.getPaymentToken2()
            ECMode.EC_MODE -> viewModel.getPaymentToken()
            null -> {}
        }
    }

    @JavascriptInterface
    fun startPaymentWithNonBindedCard(parameter: String) {

    }

    @JavascriptInterface
    fun switchBiometricStatus(boolean: String) {
        // Only the exact string "true" enables. Any other value, such as "True" or "1", takes the
        // disable path.
        if (boolean == "true") {
            // Branches follow the declaration order of BiometricStatus
            when (BiometricUtils.getBiometricStatus(MainActivity.instance).ordinal) {
                // Ordinal 0 shows the enable dialog, ordinal 1 sends a navigation event to the
                // biometric setup screen, and ordinal 2 shows the error dialog. Any other ordinal
                // does nothing.
                0 -> {
                    viewModel.showBiometricDialog.value = true
                }

                1 -> {
                    viewModel.sendEvent(NavigateEvent("SET_BIOMETRIC"))
                }

                2 -> {
                    viewModel.showBiometricErrorDialog.value = true
                }
            }
        } else {
            // Disabling requires available biometrics and a successful prompt. runBlocking holds
            // the bridge thread until the prompt returns, and onSuccess means a failed or
            // cancelled prompt leaves the state enabled.
            if (BiometricUtils.getBiometricStatus(MainActivity.instance) == BiometricStatus.BiometricStatusAvailable) {
                runBlocking(Dispatchers.Main) {
                    BiometricPromptUtils(MainActivity.instance).showBiometricPrompt().onSuccess {
                        viewModel.setBiometricEnabledState(false)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun getLocation() {
        // The location is read on the calling bridge thread. The result is sent only when the view
        // model holds a WebView; otherwise nothing reaches the page.
        val location = viewModel.locationProvider.getLocation()
        viewModel.webView?.post {
            viewModel.sendLocationData(location)
        }
    }

    @JavascriptInterface
    fun getBiometricStatus() {
        // The page receives the string "1" for enabled and "0" for disabled, posted through the
        // view model's WebView.
        val status = if (viewModel.isBiometricEnabled()) "1" else "0"
        viewModel.webView?.post {
            viewModel.sendBiometricStatus(status)
        }
    }

    @JavascriptInterface
    fun openInBrowser(url: String?) {
        if (url == null) return
        var httpUrl: HttpUrl? = null
        try {
            httpUrl = url.toHttpUrl()
        } catch (e: IllegalArgumentException) {
        }
        try {
            if (httpUrl == null) {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                if (scheme.isNullOrEmpty()) {
                    return
                }
            }
            // Any exception from openUrl is swallowed, so the page gets no failure signal.
            openUrl(url)
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun passwordValidate() {
        Log.d("Joeee", "JS_passwordValidate")
        TransactionLogReporter.logTransaction(
            logCollectorManager, paymentUseCase.buildLogPayload(
                action = LogAction.JS_CALL_PASSWORD_VALIDATE.value
            )
        )
        runBlocking(Dispatchers.Main) {
            // The cast requires the injected context to be a MainActivity; any other context
            // throws ClassCastException. runBlocking keeps the bridge thread waiting until the
            // prompt result is known.
            val promptUtils = BiometricPromptUtils(context as MainActivity)
            promptUtils.showBiometricPrompt().let { result ->

                val status = JSONObject().apply {
                    // is_requested is always true. A cancelled or failed prompt gives, for
                    // example,
                    // bridge.onPasswordValidate('{"is_requested":true,"is_success":false}').
                    put("is_requested", true)
                    put("is_success", result.isSuccess)
                }
                webView.post {
                    webView.evaluateJavascript(
                        "bridge.onPasswordValidate(\'${status}\')",
                        null
                    )
                }
            }
        }

    }

    @JavascriptInterface
    fun postMessage(message: String) {

        Log.d("Joeee", "JS_INJECTION 接收到的行為: $message")
        try {
            val jsonPayload = JSONObject(message)
            // A missing details object leaves the map empty. optString turns nested objects or
            // arrays into their JSON text, so every extra is a string.
            val detailsJson = jsonPayload.optJSONObject("details")

            // 將 JSONObject 轉換為 Map<String, String> 供 buildLogPayload 使用
            val detailsMap = mutableMapOf<String, String>().apply {
                detailsJson?.keys()?.forEach { key ->
                    put(key, detailsJson.optString(key))
                }
            }

            // 呼叫內部的 buildLogPayload 方法
            val payload = paymentUseCase.buildLogPayload(
                action = LogAction.WEB_USER_CLICK.value,
                extras = LinkedHashMap(detailsMap) // 傳入點擊詳細資料
            )

            TransactionLogReporter.logTransaction(logCollectorManager, payload)

        } catch (e: Exception) {
            // Parse errors are caught and logged here, so a malformed message never throws back
            // into page script.
            e.printStackTrace()
            Log.e("Joeee", "Error parsing web click message: $e")
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun logEvent(jsonString: String?) {
        var validEvent: FirebaseAnalyticsEvent? = null
        var message: Any? = ""
        try {
            // Unknown names become ElseEvent. A missing name makes the !! throw, and the catch
            // then leaves validEvent null.
            val name = Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java).name
            validEvent =  when (name) {
                "add_payment_info" -> WebViewAnalyticsEvent.AddPaymentInfo
                "add_shipping_info" -> WebViewAnalyticsEvent.AddShippingInfo
                "add_to_cart" -> WebViewAnalyticsEvent.AddToCart
                "begin_checkout" -> WebViewAnalyticsEvent.BeginCheckout
                "purchase" -> WebViewAnalyticsEvent.Purchase
                "refund" -> WebViewAnalyticsEvent.Refund
                "remove_from_cart" -> WebViewAnalyticsEvent.RemoveFromCart
                "screen_view" -> WebViewAnalyticsEvent.ScreenView
                "select_item" -> WebViewAnalyticsEvent.SelectItem
                "select_promotion" -> WebViewAnalyticsEvent.SelectPromotion
                "share" -> WebViewAnalyticsEvent.Share
                "view_cart" -> WebViewAnalyticsEvent.ViewCart
                "view_item" -> WebViewAnalyticsEvent.ViewItem
                "view_item_list" -> WebViewAnalyticsEvent.ViewItemList
                "view_promotion" -> WebViewAnalyticsEvent.ViewPromotion
                else -> FirebaseAnalyticsEvent.ElseEvent(
                    name = name!!
                )
            }
        } catch (_: Exception) {

        }
        try {
            // If parsing fails, message stays as the empty string set above.
            message = Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java).parameters
        } catch (_: Exception) {

        }

        // A null validEvent fails this test and falls through to the else branch.
        if (validEvent?.hasItems == true) {
            // Unlike the Gson steps above, this parse is not caught, so malformed JSON throws
            // JSONException to the caller.
            val jsonObject = if (jsonString != null) JSONObject(jsonString) else null
            val parameters = jsonObject?.optJSONObject("parameters")
            val jsonArray = parameters?.optJSONArray("items")

            val itemsList = HashMap<Int, HashMap<String, Any>>()
            val arrayLength = jsonArray?.length() ?: 0
            // Items are keyed by their index. For example, [{"id":"a"},{"id":"b"}] becomes
            // {"0":{id=a},"1":{id=b}} once the keys are turned into strings below.
            for (i in 0 until arrayLength) {
                // The !! cannot fail here, because arrayLength is 0 whenever jsonArray is null, so
                // the loop body never runs.
                val itemJson = jsonArray!![i].toString()
                var yourMapItems: HashMap<String, Any>? = null
                try {
                    val yourJsonArray = JSONObject(itemJson)
                    val keysIterator = yourJsonArray.keys()
                    yourMapItems = HashMap()
                    while (keysIterator.hasNext()) {
                        val key = keysIterator.next()
                        val value = yourJsonArray.get(key)
                        yourMapItems[key] = value
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    yourMapItems = null
                }
                itemsList[i] = yourMapItems!!
            }
            // The logger runs in GlobalScope, off the bridge thread and unbound to any lifecycle,
            // so the page call returns at once.
            GlobalScope.launch {
                firebaseUserIdEventLogger(message, this@HomeECJsBridge, HashMap<String, Any>(itemsList.mapKeys { it.key.toString() }), validEvent, jsonString)
            }
        } else {
            GlobalScope.launch {
                // A null jsonString is passed as an empty string on this path.
                firebasePxecEventLogger(message, this@HomeECJsBridge, validEvent, jsonString.orEmpty())
            }
        }
    }

    @JavascriptInterface
    fun openPage(jsonString: String?) {
        // The JSON is parsed twice, once for type and once for url. A null or unparsable string
        // throws before openPage is reached.
        val type = Gson().fromJson(jsonString, OpenPageEvent::class.java).type
        val url = Gson().fromJson(jsonString, OpenPageEvent::class.java).url
        viewModel.openPage(type, url)
        Log.d("Joeee", "JS_openPage")
    }

    @JavascriptInterface
    fun openMemberSettings() {
        viewModel.openMemberSettings()
    }

    @JavascriptInterface
    fun setUserProperty(jsonString: String) {

    }
    @JavascriptInterface
    fun signInByPxpay() {

        // A new IO scope is created for each call, and nothing cancels it later.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.signInByPxpay()
        }
    }

    @JavascriptInterface
    fun closeWebView() {
        // The no-argument form behaves exactly like closeWebView("home").
        closeWebView("home")
    }

    @JavascriptInterface
    fun quitFullScreen() {
        viewModel.fullScreenState.value = false
    }

    @JavascriptInterface
    fun putJWTToken(token: String) {
        viewModel.putJWTToken(token)
    }

    @JavascriptInterface
    fun putDsfToken(token: String) {
        viewModel.putDsfToken(token)
    }


    @JavascriptInterface
    fun closeWebView(data: String) {

        // Only "home" and "mine" are acted on, and any other value is ignored. "home" uses the
        // view model's no-argument close, while "mine" forwards the string.
        if (data == "home") {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.closeWebView()
            }
        } else if (data == "mine") {

            CoroutineScope(Dispatchers.IO).launch {
                viewModel.closeWebView(data)
            }

        }

    }


    @JavascriptInterface
    fun getAccessToken() {
        viewModel.getAccessToken()
    }

    @JavascriptInterface
    fun getPayload() {
        viewModel.getPayload()
    }

    @JavascriptInterface
    fun deleteAccount() {
        viewModel.deleteAccount()
        Log.d("Joeee", "JS_deleteAccount")
    }

}
