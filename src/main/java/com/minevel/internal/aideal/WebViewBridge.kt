/*
 * Exposes page, conversion and emit to the JavaScript of a bound WebView under the name
 * AiDealMobileSDK, and relays their parsed payloads to a BridgeListener. Calls that carry an id
 * get an Ack. The Ack's first argument is sent back into the page through __zc.socket.dispatch,
 * run as base64-encoded script on the WebView's UI thread. bindWebView must succeed before any
 * call can arrive. It refuses the WebView unless DOM storage, JavaScript and database storage are
 * all enabled.
 */
package com.minevel.internal.aideal

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.internal.aideal.model.BridgeMessage
import com.minevel.internal.common.EventParameterProcessors
import io.socket.client.Ack
import org.json.JSONObject

@Suppress("deprecation")
internal class WebViewBridge public constructor(private val listener: BridgeListener) : EventParameterProcessors() {
    interface BridgeListener {
        fun onPage(webView: WebView?, initDataString: String, ack: Ack)
        fun onConversion(webView: WebView?, attr: String)
        fun emit2(webView: WebView?, event: String, arg: Any?, ack: Ack?)
    }

    private var _webView: WebView? = null

    /**
     * Called by page script on a WebView background thread, not the UI thread. A payload such as
     * {"id":"a1","data":"..."} needs both id and data non-empty before onPage is called.
     */
    @JavascriptInterface
    fun page(argString: String?) {
        if (argString == null) {
            MinevelLogger.w("Page data is null")
            return
        }
        try {
            val json = JSONObject(argString)
            val id = json.optString("id")
            if (id.isNullOrEmpty()) {
                MinevelLogger.w("Page data id is null or empty")
                return
            }
            val initData = json.optString("data")
            if (initData.isNullOrEmpty()) {
                MinevelLogger.w("Page init data is null")
                return
            }
            // The Ack replies with the same id so the page can match the answer. Parsing errors,
            // such as a non-JSON argument, are caught and logged below.
            listener.onPage(_webView, json.optString("data"), Ack { args ->
                val res = args[0] as JSONObject?
                dispatchToSocket(json.optString("id"), res)
            })
        } catch (e: Exception) {
            MinevelLogger.w(e, "handle page failed")
        }
    }

    @JavascriptInterface
    fun conversion(argString: String?) {
        if (argString == null) {
            MinevelLogger.w("Conversion data is null")
            return
        }
        try {
            val json = JSONObject(argString)
            // Missing or empty data is dropped silently, unlike page, which logs it.
            if (json.optString("data").isNullOrEmpty()) {
                return
            }
            listener.onConversion(_webView, json.optString("data"))
        } catch (e: Exception) {
            MinevelLogger.w(e, "handle conversion failed")
        }
    }

    @JavascriptInterface
    fun emit(argString: String?) {
        if (argString == null) {
            MinevelLogger.w("Emit data is null")
            return
        }
        val msg = BridgeMessage.parse(argString)
        if (msg == null) {
            return
        }
        // Only messages with an id expect a reply, so only they get an Ack that dispatches back to
        // the page; the rest are passed on with a null Ack.
        if (msg.id != null) {
            listener.emit2(_webView, msg.event, msg.arg, Ack { args ->
                val res = args[0] as JSONObject?
                dispatchToSocket(msg.id, res)
            })
        } else {
            listener.emit2(_webView, msg.event, msg.arg, null)
        }
    }

    private fun dispatchToSocket(id: String?, res: JSONObject?) {
        // Both values are escaped for use inside the single-quoted JavaScript string literals
        // below. A null id or result is interpolated as the text null.
        val resText = if (res != null) MinevelUtil.escapeForJavascript(res.toString()) else null
        val idText = if (id != null) MinevelUtil.escapeForJavascript(id) else null
        postScript("__zc.socket.dispatch('$idText', '$resText')")
    }

    // runs the script in the bound WebView on its UI thread, passed base64-encoded through eval(atob(...))
    private fun postScript(script: String) {
        // post queues the load on the view's UI thread, where WebView methods must be called,
        // while bridge callbacks arrive on a background thread.
        _webView?.post {
            _webView?.loadUrl("javascript: eval(atob('" + MinevelUtil.encodeToBase64(script) + "'))")
        }
    }

    internal fun bindWebView(webView: WebView) {
        if (!webView.settings.domStorageEnabled) {
            MinevelLogger.w("DOM storage is not enabled for the WebView")
            return
        }
        if (!webView.settings.javaScriptEnabled) {
            MinevelLogger.w("JavaScript is not enabled for the WebView")
            return
        }
        if (!webView.settings.databaseEnabled) {
            MinevelLogger.w("Database storage is not enabled for the WebView")
            return
        }
        MinevelLogger.d("bind WebView bridge: %s", webView)
        // An injected interface becomes visible to page JavaScript only after the next page load,
        // so a page already showing does not see it yet.
        webView.removeJavascriptInterface(BRIDGE_NAME)
        webView.addJavascriptInterface(this@WebViewBridge, BRIDGE_NAME)
        _webView = webView
    }

    internal fun unbindWebView() {
        // Removes the JavaScript interface from the bound view; the _webView reference itself is
        // left as it is.
        if (_webView != null) {
            MinevelLogger.d("unbind WebView: %s", _webView)
            _webView!!.removeJavascriptInterface(BRIDGE_NAME)
        }
    }

    public companion object BridgeCompanion {
        internal const val BRIDGE_NAME: String = "AiDealMobileSDK"
    }
}
