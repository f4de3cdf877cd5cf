/*
 * Saves the given JWT token as is to the auth data store.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

suspend fun jwtTokenSave(viewModel: CustomWebViewViewModel, jwtToken: String) {
    viewModel.authDataStoreManager.setJwtToken(jwtToken)
}
