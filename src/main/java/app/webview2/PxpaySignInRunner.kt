package app.webview2

import json.JsonHelper
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

/**
 * Fetches the dsfToken and sends it to the web view as a
 * signInByPxpayPutAccessToken event.
 */
suspend fun pxpaySignInRunner(viewModel: CustomWebViewViewModelV2) {
    // The token is passed on as read, with no empty check here.
    val dsfToken = viewModel.authDataStoreManager.getDsfToken()
    viewModel.sendEvent(
        WebEvent.JsMessage("signInByPxpayPutAccessToken", JsonHelper.wrap(dsfToken))
    )
}
