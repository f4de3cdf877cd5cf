package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.payloadLoadTask() {
    val payload = authDataStoreManager.getPayload()
    // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
    // The payload goes to the page's putPayload.
    webView?.post(LoadUrlRunnable(payload, this, 5))
}
