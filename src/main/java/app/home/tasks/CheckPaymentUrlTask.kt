package app.home.tasks

import app.auth.events.AuthLinks
import app.support.AppHelpers
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.CheckPaymentUrlResponse
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import app.context.AppContextHolder
import app.util.ToastUtil

/**
 * Shows a toast on every failure path, so callers need no error handling of their own.
 */
suspend fun checkPaymentUrlTask(
    viewModel: HomeECWebViewViewModel,
    orderId: String) {
    val deviceId = AuthLinks.deviceId(viewModel.editor)
    val result: ECResult = viewModel.paymentUseCase.checkPaymentUrl(
        orderId = orderId,
        apiVersion = "5.1.0",
        deviceIdentify = deviceId
    )
    // Only code "0000" reads the payload; any other code toasts the server's message.
    if (result.code == "0000") {
        // The nullable cast lets missing data yield a null URL instead of throwing.
        val isUrl: String? = (result.data as CheckPaymentUrlResponse?)?.paymentPageUrl
        if (AppHelpers.isValid(isUrl)) {
            val url = isUrl!!
            val isLogin = viewModel.authManager.getIsLogin()
            // Login state is passed so the built URL matches the current session.
            viewModel.openUrl(
                viewModel.linkUtils.buildLoginUrl(url, isLogin)
            )
        } else ToastUtil.show(AppContextHolder.getContext(), "開啟支付頁失敗")
    } else ToastUtil.show(AppContextHolder.getContext(), result.message)
}
