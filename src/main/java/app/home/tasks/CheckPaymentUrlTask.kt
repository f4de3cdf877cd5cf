/*
 * Asks the payment use case whether an order has a payment page URL. On success it normalizes the
 * URL with the current login state and loads it into the web view; otherwise it shows a toast.
 */
package app.home.tasks

import app.auth.events.AuthLinks
import app.auth2.LinkUtils
import app.support.isNotNullOrEmpty
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.CheckPaymentUrlResponse
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel
import app.context.AppContextHolder
import app.util.ToastUtil

suspend fun checkPaymentUrlTask(
    viewModel: HomeECWebViewViewModel,
    orderId: String) {
    val deviceId = AuthLinks.deviceId(viewModel.context)
    val result: ECResult<*> = viewModel.paymentUseCase.checkPaymentUrl(
        orderId,
        "5.1.0",
        deviceId
    )
    // Only code 0000 is treated as success; any other code shows the server's own message.
    if (result.code == "0000") {
        val isUrl: String? = (result.data as CheckPaymentUrlResponse?)?.paymentPageUrl
        // A null or empty URL still shows the failure toast even though the code signalled
        // success.
        if (isUrl.isNotNullOrEmpty()) {
            val url = isUrl!!
            val isLogin = viewModel.authDataStoreManager.getIsLogin()
            viewModel.loadUrl(
                LinkUtils.normalizeLink(url, isLogin)
            )
        } else ToastUtil.show(AppContextHolder.getContext(), "開啟支付頁失敗")
    } else ToastUtil.show(AppContextHolder.getContext(), result.message)
}
