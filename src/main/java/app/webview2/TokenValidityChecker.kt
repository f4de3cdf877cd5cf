package app.webview2

import app.support.AppHelpers
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

suspend fun tokenValidityChecker(
    viewModel: CustomWebViewViewModelV2,
    accessToken: String
) {
    // With no accessToken given, a stored access token alone leads to loginEc and a post-login
    // navigate event, and no sync runs.
    if (!AppHelpers.isNotEmpty(accessToken)) {
        val token = viewModel.authDataStoreManager.getAccessToken()
        if (AppHelpers.isNotEmpty(token)) {
            viewModel.ecRepository.loginEc()
            viewModel.sendEvent(TokenRefreshEvent(null, postLoginNavigate = true))
        }
        return
    }
    val localToken = viewModel.authDataStoreManager.getDsfToken()
    // A token equal to the stored one needs no login or sync.
    if (localToken == accessToken) return
    if (localToken.isNotEmpty()) {
        viewModel.ecRepository.loginEc()
    }
    val result = viewModel.ecRepository.syncMemberInfo(accessToken, false, false)
    if (result) {
        viewModel.sendEvent(MemberInfoSyncedEvent)
    }
}
