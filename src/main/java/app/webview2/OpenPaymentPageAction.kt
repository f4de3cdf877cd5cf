/*
 * Requests a payment page URL from the repository, sending the given URL, a fixed app version, the
 * stored DSF token and the access token, then reports the outcome with a toast. invoke is the only
 * entry point, and it fills the four fields before using them. Outside a call, they hold only what
 * the last call left there.
 */
package app.webview2

import app.context.AppContextHolder
import app.ec.api.PaymentUrlFailed
import app.ec.api.PaymentUrlSuccess
import app.ec.api.PxGoRepository
import app.support.isNotNullOrEmpty
import app.util.ToastUtil
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2

class OpenPaymentPageAction(private val viewModel: CustomWebViewViewModelV2, private val url: String) {

    /**
     * These are nullable and set in invoke. The !! reads below throw NullPointerException if a
     * value is still null, which for dsfToken happens when the store returns null.
     */
    private var paymentRepository: PxGoRepository? = null
    private var appVersion: String? = null
    private var payUrl: String? = null
    private var dsfToken: String? = null
    suspend operator fun invoke() {

        paymentRepository = viewModel.pxGoRepository
        appVersion = "5.1.0"
        payUrl = this.url

        dsfToken = viewModel.authDataStoreManager.getDsfToken()
        val atReq = viewModel.authDataStoreManager.getAccessToken()
        when (val result = paymentRepository!!.fetchPaymentPageUrl(appVersion!!, payUrl!!, dsfToken!!, atReq)) {
            is PaymentUrlSuccess -> {
                val pageUrl = result.url
                if (!pageUrl.isNotNullOrEmpty()) {
                    ToastUtil.show(
                        AppContextHolder.getContext(),
                        "開啟支付頁失敗"
                    )
                } else {
                    ToastUtil.show(
                        AppContextHolder.getContext(),
                        "開啟支付頁失敗"
                    )
                }
            }

            is PaymentUrlFailed -> {
                ToastUtil.show(
                    AppContextHolder.getContext(),
                    "開啟支付頁失敗"
                )
            }
        }
    }

}
