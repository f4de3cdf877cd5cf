/*
 * Exposes the SDK to JavaScript in a WebView as the object "aiqMobileSdk". Each page call is
 * passed straight to Minevel.
 */
package com.minevel.aiqua.sdk

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.internal.common.EventParameterProcessors
import com.minevel.sdk.Minevel
import org.json.JSONObject

/** The "aiqMobileSdk" object of a web page: events and user attributes go to the SDK. */
internal class WebViewBridge private constructor() : EventParameterProcessors() {

    @JavascriptInterface
    fun logEvent(eventName: String, parameters: String?) {
        MinevelLogger.d("web logEvent: %s, %s", eventName, parameters)
        // Parameters that are not valid JSON become null, and the event is still logged.
        Minevel.logEvent(eventName, parameters?.let { runCatching { JSONObject(it) }.getOrNull() })
    }

    @JavascriptInterface
    fun setUserAttribute(key: String, value: String?) = Minevel.setUserAttribute(key, value)

    @JavascriptInterface
    fun getMinevelId(): String = Minevel.getMinevelId() ?: ""

    @JavascriptInterface
    fun flush() = Minevel.flush()

    companion object {
        fun enable(webView: WebView) {
            // Removing the name first makes repeated enable calls replace the earlier bridge
            // object.
            webView.removeJavascriptInterface("aiqMobileSdk")
            webView.addJavascriptInterface(WebViewBridge(), "aiqMobileSdk")
        }
    }
}
