package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * Keeps phoneNumber at the stored one; this returns only when the flow completes or the caller is
 * cancelled.
 */
suspend inline fun CustomWebViewViewModel.phoneNumberObserver() {
    authDataStoreManager.phoneNumberStateFlow.collect { phoneNumber = it }
}
