package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 通过 viewModel.webView 重新 loadUrl 当前 URL，并把 urlStateFlow 设 false
 */
internal suspend fun webViewReloadEmitter(viewModel: CustomWebViewViewModel) {
    // Throws if the WebView's url is null while webView exists; a null webView only emits.
    viewModel.webView?.let { it.loadUrl(it.url!!) }
    viewModel.urlStateFlow.emit(false)
}
