/*
 * Fetches the DSF token, then queues a LoadUrlRunnable on the held WebView. With no WebView,
 * nothing is posted.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 取 DSF token，然后在已有 WebView 实例上进行 post(UI安全)
 */
internal suspend fun postUrlToWebViewCoroutine(viewModel: CustomWebViewViewModel) {
    val newToken = viewModel.tokenManager.getDsfToken()
    viewModel.webView?.post(LoadUrlRunnable(newToken, viewModel, 6))
}
