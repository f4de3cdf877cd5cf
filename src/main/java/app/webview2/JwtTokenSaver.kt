package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

/**
 * Persists the JWT token via the auth data store.
 */
suspend fun jwtTokenSaver(viewModel: CustomWebViewViewModelV2, jwtToken: String) {
    // The token is stored as given, and an empty string is not rejected.
    viewModel.authDataStoreManager.setJwtToken(jwtToken)
}
