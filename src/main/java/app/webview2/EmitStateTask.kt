package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlinx.coroutines.flow.first

suspend inline fun CustomWebViewViewModel.emitStateTask(state: NavigationEvent) {
    // The caller waits until the page collects navigationEvents (an event sent while the page is built would be lost).
    navigationEvents.subscriptionCount.first { it > 0 }
    navigationEvents.emit(state)
}
