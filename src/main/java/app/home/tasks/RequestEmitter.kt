/*
 * Emits the given web event into the view model's request flow for its collectors.
 */
package app.home.tasks

import app.webview2.WebEvent
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel

suspend fun requestEmitter(viewModel: HomeECWebViewViewModel, request: WebEvent) {
    viewModel.requestFlow.emit(request)
}
