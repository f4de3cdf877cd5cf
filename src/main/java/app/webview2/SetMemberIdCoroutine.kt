/*
 * Parses memberId as a decimal Int and stores it. Null or non-numeric input throws before anything
 * is saved.
 */
package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

/**
 * 把 memberId 转为整数后保存
 */
internal suspend fun setMemberIdCoroutine(
    viewModel: CustomWebViewViewModel,
    memberId: String?
) {
    viewModel.authDataStoreManager.setPxGoMemberId(memberId!!.toInt())
}
