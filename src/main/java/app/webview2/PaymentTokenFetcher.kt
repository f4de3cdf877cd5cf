package app.webview2

import app.auth.events.AuthLinks
import com.gc.pxgo.compose.application.data.model.paymenttoken.resp.PaymentTokenResponse
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.paymentTokenFetcher() {
    val authLinks = AuthLinks.deviceId(context)
    val result = paymentUseCase.getPaymentToken(authLinks)
    // A null result.data makes the page show its error instead of loading a token.
    if (result.data != null) {
        val token = (result.data as PaymentTokenResponse).token
        // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
        // The token goes to the page's putPaymentToken.
        webView?.post(LoadUrlRunnable(token, this, 4))
            ?: webView?.post(JsCallbackTask(this, 2))
    } else {
        webView?.post(JsCallbackTask(this, 3))
    }
}
