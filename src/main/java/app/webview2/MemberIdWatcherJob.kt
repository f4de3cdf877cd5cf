/*
 * Collects memberIdStateFlow and passes each emitted member ID, together with the view model, to
 * StreamCollectLambda.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

private suspend fun MemberIdWatcherJob(viewModel: CustomWebViewViewModelV2) {
    viewModel.authDataStoreManager.memberIdStateFlow.collect { memberId -> StreamCollectLambda(viewModel, memberId) }
}
