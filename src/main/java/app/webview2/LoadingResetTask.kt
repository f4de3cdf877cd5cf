package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.loadingResetTask() {
    val job = refreshAsync(send2SC = false)
    // The loading flag is cleared only after the refresh has finished, not when it starts.
    job.await()
    _isLoading.value = false
    // 直接使用 Anchor View 的 post 方法確保在主線程執行 JS 调用
    webView?.post { webView?.loadUrl("javascript:onLoadingUpdate(false)") }
}
