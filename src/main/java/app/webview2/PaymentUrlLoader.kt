package app.webview2

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2
import app.context.AppContextHolder
import app.ec.api.PaymentUrlFailed
import app.ec.api.PaymentUrlSuccess
import app.support.isNotNullOrEmpty
import app.support.ToastUtil

/**
 * Fetches a payment page URL and sends it to the WebView so it can load it;
 * shows a toast when no URL or an error comes back.
 */
suspend fun paymentUrlLoader(viewModel: CustomWebViewViewModelV2, inputUrl: String) {
    val result = viewModel.pxGoRepository.fetchPaymentPageUrl(
        appVersion = "5.1.0",
        inputUrl = inputUrl,
        dsfToken = viewModel.authDataStoreManager.getDsfToken(),
        accessToken = viewModel.authDataStoreManager.getAccessToken()
    )
    // A success without a usable URL shows a fixed message, while a failure shows result.message.
    when (result) {
        is PaymentUrlSuccess -> {
            if (result.url.isNotNullOrEmpty()) {
                // The !! relies on isNotEmpty returning false for a null url.
                viewModel.sendEvent(OpenPaymentPageEvent(result.url!!))
            } else {
                ToastUtil.showToast(
                    AppContextHolder.getContext(),
                    "開啟支付頁失敗"
                )
            }
        }
        is PaymentUrlFailed -> {
            ToastUtil.showToast(AppContextHolder.getContext(), result.message)
        }
    }
}
