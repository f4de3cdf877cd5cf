/*
 * Reads the stored payload and posts it to the web view inside a JavascriptRunnable; nothing is
 * posted when no web view exists.
 */
package app.home.tasks

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun payloadLoadTask(viewModel: HomeECWebViewViewModel) {
    val isPayload = viewModel.authDataStoreManager.getPayload()
    val observer = JavascriptRunnable(isPayload, viewModel, 6)
    viewModel.webView?.post(observer)
}
