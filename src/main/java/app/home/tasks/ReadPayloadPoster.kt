/*
 * Reads the token from the token map and posts it to the web view inside a JavascriptRunnable.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun readPayloadPoster(viewModel: HomeECWebViewViewModel) {
    val token = viewModel.tokenMap.getToken()
    val observer = JavascriptRunnable(token, viewModel, 4)
    viewModel.webView?.post(observer)
}
