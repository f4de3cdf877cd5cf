/*
 * Runs the login steps in order, saving each result in the auth data store before the next call:
 * access token, member id, then payload.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

// 以 userToken 換取 accessToken，依結果儲存 accessToken / payload 並更新登入狀態。
suspend fun loginFlow(viewModel: CustomWebViewViewModel, userToken: String) {
    val accessToken = viewModel.memberUseCase.fetchLoginToken(
        userToken,
        "2",
        null
    )
    // A missing access token clears it and marks the user logged out, with no event sent.
    if (accessToken.isNullOrEmpty()) {
        viewModel.authDataStoreManager.setAccessToken("")
        viewModel.authDataStoreManager.setIsLogin(false)
        return
    }

    viewModel.authDataStoreManager.setAccessToken(accessToken)

    val memberInfo = viewModel.memberUseCase.fetchMemberInfo(accessToken)
    // The member's PxGo id, or 1 (no member) when the info cannot be had.
    viewModel.authDataStoreManager.setPxGoMemberId(memberInfo?.memberId ?: 1)

    val payload = viewModel.memberUseCase.fetchPayload(
        accessToken,
        userToken
    )
    // With no payload, the access token and member id already saved stay stored and the login
    // state is left unchanged.
    if (payload.isNullOrEmpty()) {
        viewModel.authDataStoreManager.setPayload("")
        viewModel.sendEvent(LoginFailureEvent)
    } else {
        viewModel.authDataStoreManager.setPayload(payload)
        viewModel.authDataStoreManager.setIsLogin(true)
        viewModel.sendEvent(LoginSuccessEvent)
    }
}
