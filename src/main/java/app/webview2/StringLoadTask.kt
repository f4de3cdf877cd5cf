package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.stringLoadTask() {
    // The token is read first; only the page call is posted to the view.
    val url = authDataStoreManager.getAccessToken()
    // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
    // The access token goes to the page's putAccessToken.
    webView?.post(LoadUrlRunnable(url, this, 3))
}
