package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2
import json.JsonHelper

private suspend fun AccessTokenPushJob(viewModel: CustomWebViewViewModelV2) {
    val accessToken = viewModel.authDataStoreManager.getDsfToken()
    // The getDsfToken value is JSON-quoted before the page receives it as putAccessToken.
    val encodedToken = JsonHelper.wrap(accessToken)
    viewModel.sendEvent(WebEvent.JsMessage("putAccessToken", encodedToken))
}
