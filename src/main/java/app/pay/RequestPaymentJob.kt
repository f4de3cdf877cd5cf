/*
 * Asks the payment use case to pay with the current pay token and device id. It sends PaySuccess
 * for orderId with result 1 only when the code is "0000" and data is true. Anything else, such as
 * "0000" with false, sends PayError with result -1.
 */
package app.pay

import com.gc.pxgo.compose.application.ui.screen.pay.PayEvent
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel

suspend fun RequestPaymentJob(payViewModel: PayViewModel, orderId: String) {
    val result = payViewModel.paymentUseCase.requestPayment(
        payViewModel.currentPayToken(),
        payViewModel.authDataStoreManager.getDeviceId()
    )
    val event = payViewModel.payEvent
    if (result.data != null && result.code == "0000" && result.data == true) {
        event.value = PayEvent.PaySuccess(orderId)
        payViewModel.setPayResult(1)
    } else {
        event.value = PayEvent.PayError(result.message, result.code)
        payViewModel.setPayResult(-1)
    }
}
