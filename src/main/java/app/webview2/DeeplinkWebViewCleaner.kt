/*
 * Takes a pending deeplink, clears it from the main view model, resolves it with resolveLoginUrl
 * and loads it in the home web view on that view model's scope. It then detaches and tears down
 * the current web view before the nav controller call.
 */
package app.webview2

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.A_2
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel
import kotlinx.coroutines.launch

/**
 * Hands a pending deeplink URL to the home web view, then removes and
 * destroys the current WebView before calling the nav controller.
 */
suspend fun deeplinkWebViewCleaner(
    ecWebViewViewModel: HomeECWebViewViewModel,
    mainViewModel: MainViewModel,
    webViewViewModel: CustomWebViewViewModel,
    navController: A_2,
    urlState: State<Uri?>
) {
    // A null URI or an empty string ends the call with nothing cleared, loaded or destroyed.
    val url = urlState.value?.toString() ?: return
    if (url.isEmpty()) return
    Log.d("Timmm", "CommonWebView_otherUrlDeeplink_deeplinkUrl: $url")
    mainViewModel.deepLinkState.value = null
    val resolvedUrl = mainViewModel.resolveLoginUrl(url)
    ecWebViewViewModel.viewModelScope.launch {
        ecWebViewViewModel.loadUrl(resolvedUrl)
    }
    // Cleaning up WebView instance
    webViewViewModel.webView?.let { webView ->
        (webView.parent as? ViewGroup)?.removeView(webView)
        try {
            webView.stopLoading()
            webView.loadUrl("about:blank")
            webView.removeAllViews()
            // Teardown order is stop, blank page, remove children, then destroy; an exception is
            // only logged.
            webView.destroy()
        } catch (e: Exception) {
            Log.w("Timmm", "destroy webview error", e)
        }
        // Nulled whether or not teardown threw, so the view model no longer holds the destroyed
        // view.
        webViewViewModel.webView = null
    }
    navController.m()
}
