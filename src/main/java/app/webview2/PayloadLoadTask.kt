package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.payloadLoadTask() {
    val payload = userDataStore.getPayload()
    // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
    anchorView?.post {
        // Nothing is loaded when utils.loadUrl returns null for the payload.
        utils.loadUrl(payload)?.let { request ->
            webView.loadUrl(request.url, request.headers)
        }
    }
}
