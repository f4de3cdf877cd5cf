package com.minevel.aiqua.sdk.inapp

import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.sdk.Minevel

/** The SDK's own in-app web views get the SDK's page bridges like any page the app shows. */
internal object WebViewTracker {

    fun register(webView: WebView) = Minevel.enableWebSdkBridge(webView)

    fun onPageStarted(webView: WebView) = MinevelLogger.d("in-app page started: %s", webView.url)
}
