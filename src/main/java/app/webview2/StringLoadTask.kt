package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.stringLoadTask() {
    // The URL is fetched first; only the load is posted to the view.
    val url = memberRepository.fetchUrl()
    // 直接使用 Anchor View 的 post 方法確保在主線程執行 url loading
    anchorView?.post {
        // Nothing is loaded when utils.loadUrl returns null.
        utils.loadUrl(url)?.let { request ->
            webView.loadUrl(request.url, request.headers)
        }
    }
}
