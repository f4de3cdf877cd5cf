package app.webview2

import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.paymentTokenFetcher() {
    val authLinks = AuthLinks.deviceId(webView)
    val result = ecFlow.getECPaymentToken(authLinks)
    // A null result.data makes the page show its error instead of loading a token.
    if (result.data != null) {
        val token = result.data!!.token
        // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
        anchorView?.post {
            // The token is loaded as a URL with its request headers; a null request loads nothing.
            utils.loadUrl(token)?.let { request ->
                webView.loadUrl(request.url, request.headers)
            }
        } ?: anchorView?.post {
            jsBridge?.evaluate("DyPayment.setToken('')")
        }
    } else {
        anchorView?.post {
            jsBridge?.evaluate("DyPayment.showError(true, '')")
        }
    }
}
