/*
 * Checks an old password with the server as a pay step and reports the result to the view model.
 * It gets both tokens, logs a request entry, encrypts the password and sends it with the refresh
 * token under the access token. On success it logs a timed response entry, then sets a PaySuccess
 * event with result 1. On failure it sets a PayError event with result -1.
 */
package app.pay

import app.crypto.Encryptor
import app.ec.api.PayCheckFailed
import app.ec.api.PayCheckSuccess
import app.logging.logTransaction
import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.CheckOldPasswordReq
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.ui.screen.pay.PayEvent
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel

suspend fun CheckOldPasswordJob(payViewModel: PayViewModel, oldPassword: String?, payId: String) {
    // A missing token becomes an empty string through orEmpty, both in the request body and in the
    // header argument.
    val (accessToken, refreshToken) = payViewModel.tokenManager.fetchBothTokens(false)
    // Start time; the success branch subtracts it from its own clock reading to give durationMs.
    val ts = System.currentTimeMillis()

    payViewModel.logCollectorManager.logTransaction(
        payViewModel.paymentUseCase.buildLogPayload(
            action = LogAction.API_REQ_CHECK_OLD_PASSWORD.value,
            authType = "PWD"
        )
    )

    val password = Encryptor.encrypt(oldPassword!!)//密碼加密
    val checkOldPasswordReq = CheckOldPasswordReq(
        inputdata = password,
        token = refreshToken.orEmpty()
    )

    when (val apiResponse =
        payViewModel.pxGoRepository.checkOldPassword(accessToken.orEmpty(), checkOldPasswordReq)) {
        is PayCheckSuccess -> {
            val now = System.currentTimeMillis()
            payViewModel.logCollectorManager.logTransaction(
                payViewModel.paymentUseCase.buildLogPayload(
                    action = LogAction.API_RES_CHECK_OLD_PASSWORD.value,
                    durationMs = now - ts,
                    isSuccess = true,
                    code = apiResponse.code
                )
            )
            payViewModel.payEvent.value = PayEvent.PaySuccess(payId)
            payViewModel.setPayResult(1)
        }

        is PayCheckFailed -> {
            payViewModel.payEvent.value = PayEvent.PayError(apiResponse.message, apiResponse.code)
            payViewModel.setPayResult(-1)
        }

    }
}
