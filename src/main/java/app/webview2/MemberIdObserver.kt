/*
 * Collects memberIdStateFlow, ignoring each value, until completion or cancellation.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend inline fun CustomWebViewViewModel.memberIdObserver() {
    authDataStoreManager.memberIdStateFlow.collect { memberId -> }
}
