package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2
import encoding.TokenEncoder

private suspend fun AccessTokenPushJob(viewModel: CustomWebViewViewModelV2) {
    val accessToken = viewModel.authDataStoreManager.getDsfToken()
    // The getDsfToken value is encoded before the page receives it as putAccessToken.
    val encodedToken = TokenEncoder.encode(accessToken)
    viewModel.sendEvent(JsEventPayload("putAccessToken", encodedToken))
}
