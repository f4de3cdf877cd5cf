/*
 * Emits one UiEvent on the view model's eventFlow, suspending while emit suspends.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2
import events.UiEvent

private suspend fun FlowEmitJob(viewModel: CustomWebViewViewModelV2, event: UiEvent) {
    viewModel.eventFlow.emit(event)
}
