/*
 * Exposes methods that a page in a WebView can call through the JavaScript interface, covering
 * analytics logging, opening URLs in another app, and leaving the web view for a home or tab
 * screen. WebView calls these methods on its own bridge thread, not the main thread. Work that
 * must reach the UI or suspend is handed to coroutine helpers that receive this bridge instance.
 * Those helpers are started by blocking on the main dispatcher, by launching a fresh IO scope, or
 * by launching in GlobalScope. logEvent is the main data path: it parses the JSON string with
 * Gson, maps the event name to an analytics event type, extracts the parameters and, when the
 * event carries items, flattens the items array into an index-keyed map before dispatch.
 */
package com.gc.pxgo.compose.application.ui.screen.webview

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.core.net.toUri
import app.error.LoginScreenKt.getApplicationInstance
import app.webview2.BridgeBooleanCoroutine
import bridge.LogEventCoroutine
import bridge.NavigateHomeCoroutine
import bridge.NavigateTabCoroutine
import bridge.PasswordValidateCoroutine
import app.webview2.SendCustomUserIdCoroutine
import com.gc.pxgo.compose.application.data.model.firebase.AnalyticsWebViewLogEvent
import com.gc.pxgo.compose.application.data.model.firebase.FirebaseAnalyticsEvent
import com.gc.pxgo.compose.application.data.model.firebase.WebViewAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONException
import org.json.JSONObject
import app.support.openUrl

class JsBridgeV2  {

    @JavascriptInterface
    fun putDsfToken(token: String) {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun getPayload() {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun passwordValidate() {
        // The JavaScript bridge thread is blocked until the main-dispatcher block returns, so the
        // page's call does not return before the helper has been created with this bridge.
        runBlocking(Dispatchers.Main) {
            PasswordValidateCoroutine(this@JsBridgeV2)
        }
    }

    @JavascriptInterface
    fun shareMessage(content: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        throw NullPointerException()
    }

    @JavascriptInterface
    fun signInByPxpay() {

        // Each call creates its own IO scope and returns to JavaScript at once, without waiting
        // for the helper.
        CoroutineScope(Dispatchers.IO).launch {
            BridgeBooleanCoroutine(
                this@JsBridgeV2
            )
        }
    }

    /**
     * 啟動瀏覽器
     */
    @JavascriptInterface
    fun startBrowserByPaymentUrl(paymentUrl: String) {

        // ACTION_VIEW lets the system choose the app that handles the URI's scheme. The activity
        // that AppContextHolder reports as current is used as the context to start it.
        AppContextHolder.currentActivity().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                paymentUrl.toUri()
            )
        )

    }

    @JavascriptInterface
    fun startPaymentWeb(transactionId: String) {
        throw NullPointerException()
    }


    @JavascriptInterface
    fun startPayment(transactionId: String) {
        throw NullPointerException()
    }


    /**
     * fire base   logEvent
     */
    @JavascriptInterface
    fun logEvent(jsonString: String?) {

        // runCatching turns a Gson parse error, a null JSON string or a missing name (the !! in
        // the else branch) into a failed Result, so event.getOrNull() below is null in those
        // cases. For example, {"name":"purchase"} gives WebViewAnalyticsEvent.Purchase, and
        // {"name":"my_event"} gives ElseEvent("my_event").
        val event = kotlin.runCatching {
            val analyticsEvent =
                Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java)
            when (analyticsEvent.name) {
                "purchase" -> WebViewAnalyticsEvent.Purchase
                "add_to_cart" -> WebViewAnalyticsEvent.AddToCart
                "share" -> WebViewAnalyticsEvent.Share
                "screen_view" -> WebViewAnalyticsEvent.ScreenView
                "add_payment_info" -> WebViewAnalyticsEvent.AddPaymentInfo
                "add_shipping_info" -> WebViewAnalyticsEvent.AddShippingInfo
                "begin_checkout" -> WebViewAnalyticsEvent.BeginCheckout
                "remove_from_cart" -> WebViewAnalyticsEvent.RemoveFromCart
                "view_cart" -> WebViewAnalyticsEvent.ViewCart
                "view_item_list" -> WebViewAnalyticsEvent.ViewItemList
                "select_item" -> WebViewAnalyticsEvent.SelectItem
                "view_item" -> WebViewAnalyticsEvent.ViewItem
                "view_promotion" -> WebViewAnalyticsEvent.ViewPromotion
                "select_promotion" -> WebViewAnalyticsEvent.SelectPromotion
                "refund" -> WebViewAnalyticsEvent.Refund
                else -> FirebaseAnalyticsEvent.ElseEvent(analyticsEvent.name!!)
            }
        }

        // params stays an empty string if the second parse throws; otherwise it takes whatever
        // Gson produced for parameters, which may be null.
        var params: Any? = ""
        runCatching {
            val events = Gson().fromJson(jsonString, AnalyticsWebViewLogEvent::class.java)
            params = events.parameters
        }

        // Only event types that report hasItems take the items path; a failed parse gives null and
        // falls through to the else branch.
        if (event.getOrNull()?.hasItems == true) {
            // The items array is read with org.json from parameters.items. A missing parameters
            // object or a missing items array gives null, and the loop then runs zero times.
            val jsonListStr = jsonString.let {
                val jsonObject = it?.let { it1 -> JSONObject(it1) }
                val items = jsonObject?.optJSONObject("parameters")
                items?.optJSONArray(FirebaseAnalytics.Param.ITEMS)
            }

            // Keys are array positions. Each value maps an item's top-level keys to the raw
            // org.json values, so nested objects stay JSONObject or JSONArray. For example, items
            // [{"item_id":"A1","price":10}] becomes {0: {item_id=A1, price=10}}.
            val itemsMutableMap = HashMap<Int, MutableMap<String, Any>>()
            for (index in 0 until (jsonListStr?.length() ?: 0)) {
                // Each element is turned back into text and parsed again. An element that is not a
                // JSON object raises JSONException, which is printed and yields null.
                val objectStr = jsonListStr?.get(index)?.toString()?.let {
                    try {
                        val json = JSONObject(it)
                        val map: MutableMap<String, Any> = HashMap()
                        json.keys().forEach { key -> map[key] = json[key] }
                        map
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                }
                itemsMutableMap[index] = objectStr!!
            }
            // Both branches pass the same params, the mapped event (or null) and the raw JSON
            // string to a helper launched in GlobalScope, so logEvent returns before the logging
            // is done.
            GlobalScope.launch {
                SendCustomUserIdCoroutine(
                    params = params,
                    jsBridge =this@JsBridgeV2,
                    items = itemsMutableMap,
                    event = event.getOrNull(),
                    logTrackInfoStr = jsonString
                )
            }
        } else {
            GlobalScope.launch {
                LogEventCoroutine(
                    params = params,
                    jsBridge = this@JsBridgeV2,
                    event = event.getOrNull(),
                    logTrackInfoStr = jsonString
                )
            }
        }
    }

    @JavascriptInterface
    @Keep
    @Suppress("unused")
    fun logAddToCartEvent(jsonString: String?) {
        // The raw JSON is passed straight through; any parsing is left to AnalyticsLogger.
        AnalyticsLogger.logFacebookAddToCart(jsonString)
    }

    @JavascriptInterface
    @Keep
    @Suppress("unused")
    fun logPurchaseEvent(jsonString: String?) {
        AnalyticsLogger.logFacebookPurchase(jsonString)
    }

    @JavascriptInterface
    @Keep
    @Suppress("unused")
    fun getAppInfo() {
        val json = JSONObject()
        try {
            json.put("os_version", "Android-${Build.VERSION.RELEASE}")
        } catch (e: JSONException) {
            return
        }
        throw NullPointerException()
    }

    @JavascriptInterface
    fun getLocation() {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun getPaymentToken() {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun openShortVideo(shortVideoJson: String) {
        //AnalyticsEvent
        FirebaseAnalytics.getInstance(getApplicationInstance()).logEvent("open_short_video",null)
        throw NullPointerException()
    }

    @JavascriptInterface
    fun getBiometricStatus() {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun saveUrl(url: String) {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun switchBiometricStatus(boolean: String) {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun putJWTToken(token: String) {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun closeWebView() {
        // WebView matches interface methods by argument count, so a page calling closeWebView()
        // with no argument lands here and is treated as "home".
        this.closeWebView("home")
    }

    @JavascriptInterface
    fun closeWebView(data: String) {
        // Only "home" and "mine" are acted on; any other value, including an empty string, does
        // nothing. "mine" is passed on to the tab helper as given.
        if (data == "home") {
            CoroutineScope(Dispatchers.IO).launch {
                NavigateHomeCoroutine(this@JsBridgeV2)
            }
        } else if (data == "mine") {
            CoroutineScope(Dispatchers.IO).launch {
                NavigateTabCoroutine(this@JsBridgeV2, data)
            }
        }
    }

    @JavascriptInterface
    fun quitFullScreen() {
        throw NullPointerException()
    }

    @JavascriptInterface
    fun openInBrowser(url: String?) {
        // A null URL is ignored.
        if (url != null) {
            val httpUrl = url.toHttpUrlOrNull()

            try {
                // A URL that OkHttp parses as http or https is opened directly. Any other URL is
                // opened only if Uri.parse finds a non-empty scheme, so "tel:123" is opened while
                // "abc/def" is dropped.
                if (httpUrl == null) {
                    val scheme: String? = Uri.parse(url).scheme

                    if (scheme.isNullOrEmpty()) {
                        return
                    }
                }
                openUrl(url)
            } catch (e: Exception) {

            }
        }
    }

    @JavascriptInterface
    fun startPaymentWithNonBindedCard(parameter: String) {
    }

    @JavascriptInterface
    fun setUserProperty(jsonString: String) {

    }

    @JavascriptInterface
    fun getAppVersion() {

    }

    @JavascriptInterface
    fun getAccessToken() {
        throw NullPointerException()
    }

}
