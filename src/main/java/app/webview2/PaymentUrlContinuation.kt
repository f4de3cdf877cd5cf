/*
 * Asks the payment service for an order's payment page and reports the outcome to the user.
 */
package app.webview2

import app.auth.events.AuthLinks
import app.support.isNotNullOrEmpty
import app.context.AppContextHolder
import app.util.ToastUtil
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.CheckPaymentUrlResponse
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel

// 以 orderNo 查詢支付頁 URL；paymentPageUrl 非空時送出 ErrorToastEvent，
// 否則（含 code 非 "0000"）以 Toast 提示。
suspend fun paymentUrl(viewModel: CustomWebViewViewModel, orderNo: String) {
    val uniqueId = AuthLinks.deviceId(viewModel.context)

    val result = viewModel.paymentUseCase.checkPaymentUrl(orderNo, "5.1.0", uniqueId)

    if (result.code == "0000") {
        // data is read only when code is "0000", and a null data gives a null URL and the failure
        // toast.
        val paymentPageUrl = (result.data as CheckPaymentUrlResponse?)?.paymentPageUrl
        if (paymentPageUrl.isNotNullOrEmpty()) {
            viewModel.sendEvent(ErrorToastEvent(paymentPageUrl!!))
        } else {
            ToastUtil.show(AppContextHolder.currentActivity(), "開啟支付頁失敗")
        }
    } else {
        // Any other code shows the service's own message.
        ToastUtil.show(AppContextHolder.currentActivity(), result.message)
    }
}
