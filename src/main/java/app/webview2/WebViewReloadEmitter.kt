package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 通过 viewModel.webView 重新 loadUrl 当前 URL，并把 urlStateFlow 设 false
 */
internal suspend fun webViewReloadEmitter(viewModel: CustomWebViewViewModel) {
    // Throws if currentUrl is null while webView exists; a null webView only emits.
    viewModel.webView?.loadUrl(viewModel.currentUrl!!)
    viewModel.urlStateFlow.emit(false)
}
