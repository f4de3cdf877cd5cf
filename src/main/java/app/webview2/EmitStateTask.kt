package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.emitStateTask(state: NavigationEvent) {
    // emit can suspend, so the caller waits until navigationEvents accepts the event.
    navigationEvents.emit(state)
}
