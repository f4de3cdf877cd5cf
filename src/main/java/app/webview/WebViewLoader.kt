package app.webview

import android.webkit.WebView

/** Posted to a WebView's thread to load [url] into it ([kind] 1: a reused WebView). */
class WebViewLoader(private val webView: WebView, private val url: String, private val kind: Int) : Runnable {
    override fun run() {
        webView.loadUrl(url)
    }
}
