package app.webview2

import app.support.isNotNullOrEmpty
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

// 根據 expectedToken 決定是否即時校正 accessToken；
// 一致或 native token 為空時不動作，不一致且 native token 非空才呼叫 loginEc 同步。
// expectedToken 為空時，若已有 accessToken 則呼叫 loginEc 後返回。
suspend fun accessTokenCheck(webViewModel: CustomWebViewViewModel, expectedToken: String) {
    // A differing token triggers a resync only when a native token exists, so an empty native
    // token never starts loginEc.
    if (expectedToken.isNotNullOrEmpty()) {
        val nativeToken = webViewModel.authDataStoreManager.getAccessToken()
        if (nativeToken != expectedToken && nativeToken.isNotEmpty()) {
            webViewModel.memberUseCase.loginEc()
        }
    } else {
        // Without a page token, the stored access token decides. BackEvent is sent only after
        // loginEc returns.
        val nativeToken = webViewModel.authDataStoreManager.getAccessToken()
        if (nativeToken.isNotNullOrEmpty()) {
            webViewModel.memberUseCase.loginEc()
            webViewModel.sendEvent(BackEvent)
        }
    }
}
