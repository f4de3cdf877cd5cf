/*
 * Maps WebView resource request URLs to a boolean on viewModel.urlStateFlow.
 */
package app.webview2

import android.webkit.WebResourceRequest
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 根据资源请求的 URL 更新 viewModel.urlStateFlow
 */
internal suspend fun webResourceUrlEmitter(
    request: WebResourceRequest?,
    viewModel: CustomWebViewViewModel
) {
    // For a null request, this gives the text "null", which matches no branch, so nothing is
    // emitted.
    val url = request?.url.toString()
    // The first matching substring wins. Login and verify-mobile pages emit true, while
    // verify-code, register and forget-pwd pages emit false.
    when {
        url.contains("verify-mobile.html") -> viewModel.urlStateFlow.emit(true)
        url.contains("login.html") -> viewModel.urlStateFlow.emit(true)
        url.contains("verify-code.html") -> viewModel.urlStateFlow.emit(false)
        url.contains("register.html") -> viewModel.urlStateFlow.emit(false)
        url.contains("forget-pwd.html") -> viewModel.urlStateFlow.emit(false)
        else -> {
            // no-op
        }
    }
}
