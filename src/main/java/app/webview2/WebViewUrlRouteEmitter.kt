/*
 * Routes a page URL by substring to urlStateFlow or memberSettingFlow on the view model.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 根据 URL 更新 viewModel 的状态流
 */
internal suspend fun webViewUrlRouteEmitter(
    viewModel: CustomWebViewViewModel,
    url: String
) {
    // The first match wins. A URL containing both verifyMsg and /member-setting emits false on
    // urlStateFlow and leaves memberSettingFlow untouched.
    when {
        url.contains("/signup/register") -> viewModel.urlStateFlow.emit(false)
        url.contains("success?client_id") -> viewModel.urlStateFlow.emit(true)
        url.contains("signup/forgetPwd") -> viewModel.urlStateFlow.emit(false)
        url.contains("verifyMsg") -> viewModel.urlStateFlow.emit(false)
        url.contains("/member-setting") -> viewModel.memberSettingFlow.emit(true)
        else -> {
            // no-op
        }
    }
}
