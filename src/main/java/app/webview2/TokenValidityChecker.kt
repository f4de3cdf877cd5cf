/*
 * Compares a page-supplied token with stored tokens, re-logging into EC and syncing member info
 * when they differ.
 */
package app.webview2

import app.support.isNotNullOrEmpty
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

suspend fun tokenValidityChecker(
    viewModel: CustomWebViewViewModelV2,
    accessToken: String
) {
    // Null or empty input re-logs only if an access token is stored.
    if (!accessToken.isNotNullOrEmpty()) {
        val token = viewModel.authDataStoreManager.getAccessToken()
        if (token.isNotNullOrEmpty()) {
            viewModel.memberUseCase.loginEc()
            viewModel.sendEvent(TokenRefreshEvent(null, postLoginNavigate = true))
        }
        return
    }
    val localToken = viewModel.authDataStoreManager.getDsfToken()
    // Equal to the stored dsfToken means nothing to do; loginEc runs only if one was stored.
    if (localToken == accessToken) return
    if (localToken.isNotEmpty()) {
        viewModel.memberUseCase.loginEc()
    }
    val result = viewModel.memberUseCase.syncMemberInfo(accessToken, false, false)
    if (result) {
        viewModel.sendEvent(MemberInfoSyncedEvent)
    }
}
