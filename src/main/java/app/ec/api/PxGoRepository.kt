/*
 * Wraps PxGoService calls for advertising, login, member data, password checks and payment pages
 * behind suspend methods that share only the injected service. Several methods hand back the
 * service's result untouched. The advertising, password and payment-URL methods instead unwrap a
 * success into a Result<*> envelope and cast its data to the expected response type. The password
 * and payment-URL checks then fold transport errors and non-zero status codes into success or
 * failed outcome objects carrying a message and a code string. The payment-page helpers at the end
 * all route through fetchPaymentPageUrl.
 */
package app.ec.api

import android.util.Log
import app.error.toConnectionException
import com.gc.pxgo.compose.application.data.model.Result
import com.gc.pxgo.compose.application.data.model.advertises.req.SmsHomeCoverAdvertisesReq
import com.gc.pxgo.compose.application.data.model.advertises.resp.SmsHomeCoverAdvertisesResp
import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.CheckOldPasswordReq
import com.gc.pxgo.compose.application.data.model.checkoldpassword.resp.CheckOldPasswordResp
import com.gc.pxgo.compose.application.data.model.login.request.UserLoginRequest
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request.PayCheckPaymentUrlReq
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.PayCheckPaymentUrlResp
import com.gc.pxgo.compose.application.data.model.touchidcheck.req.TouchIdCheckReq
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchTokenReq
import com.gc.pxgo.compose.application.data.remote.PxGoService

class PxGoRepository(private val service: PxGoService) {
    // Returns null when the request fails.
    suspend fun fetchSmsHomeCoverAdvertises(
        sectionId: Int?,
        uid: String
    ): SmsHomeCoverAdvertisesResp? {
        // Requests with request type "1" for the given shop.
        val result= service.smsHomeCoverAdvertises(
            SmsHomeCoverAdvertisesReq(
                sectionId,
                requestType = "1",
                shopNo = uid
            )
        )
        return if (result.isSuccess) {
            // On success the payload is read as a Result<*> envelope and its data is cast to the
            // response type, so a missing data field also yields null.
            val result = result.getOrThrow() as Result<*>
            result.data as SmsHomeCoverAdvertisesResp?
        } else {
            null
        }
    }

    /**
     * Like the other pass-through methods, this returns the service's result unchanged; the uid is
     * sent as the auth header.
     */
    suspend fun fetchTouchToken(uid: String, req: TouchTokenReq) =
        service.getTouchToken(
            authHeader = uid,
            token = req
        )

    suspend fun fetchMemberPayLoad(uid: String, memberCode: String) =
        service.memberGetPayLoad(
            authHeader = uid,
            token = memberCode
        )

    suspend fun fetchMemberInfo(uid: String) =
        service.memberInfo(authHeader = uid)

    suspend fun userLogin(uid: String, username: String, password: String) =
        service.memberUserLogin(
            UserLoginRequest(
                username = username,
                password = password,
                uid = uid
            )
        )

    /**
     * Success requires the response status code to equal 0; a null data, status or code does not
     * compare as true, so it falls into PayCheckFailed. For example, status code 3 with message
     * "wrong" gives PayCheckFailed("wrong", envelope code), where the code string comes from the
     * envelope, not from the status.
     */
    suspend fun checkOldPassword(uid: String, req: CheckOldPasswordReq) : CheckOldPasswordOutcome {
        val result = service.payCheckOldPassword(uid, req)
        val error = result.exceptionOrNull()
        return if (error == null) {
            val successResult = result.getOrThrow() as Result<*>
            if ((successResult.data as CheckOldPasswordResp?)?.status?.code?.equals(0) == true) {
                PayCheckSuccess(
                    successResult.code.toString()
                )
            } else {
                PayCheckFailed(
                    (successResult.data as CheckOldPasswordResp?)?.status?.message
                        ?: "Unknown connection error",
                    successResult.code.toString()
                )
            }
        } else {
            Log.e("paycheck","paycheck Error")
            // Transport failures are mapped to a connection exception, so the failed outcome still
            // carries a message and a code.
            val connectionException = error.toConnectionException()
            PayCheckFailed(
                connectionException.message,
                connectionException.code.toString()
            )
        }
    }

    suspend fun fetchPaymentPageUrl(
        appVersion: String,
        inputUrl: String,
        dsfToken: String,
        accessToken: String
    ): PaymentResult {
        Log.d("Jonnn","payCheckPaymentUrl")
        Log.d("Jonnn","token: <redacted>")
        val result = service.payCheckPaymentUrl(
            accessToken,
            PayCheckPaymentUrlReq(
                appversion = appVersion,
                encryptTransactionId = inputUrl,
                token = dsfToken
            )
        )
        // Only a success flag of true together with status code 0 yields PaymentUrlSuccess. A
        // transport error gives a fixed message with an empty code, and every other response gives
        // the status message, or a generic text when that is absent.
        return if (result.exceptionOrNull() != null) {
            Log.e("payCheckPaymentUrl","payCheckPaymentUrl error")
            PaymentUrlFailed("開啟支付頁失敗", "")
        } else {
            val successResult = result.getOrThrow() as Result<*>
            Log.d("Jonnn","result: $successResult")
            if ((successResult.data as PayCheckPaymentUrlResp?)?.success == true) {
                // A null status or code also differs from 0 here, so such a response is treated as
                // failed.
                if ((successResult.data as PayCheckPaymentUrlResp?)?.status?.code !=0 ) {
                    PaymentUrlFailed((successResult.data as PayCheckPaymentUrlResp?)?.status?.message
                        ?: "Unknown connection error", successResult.code.toString())
                } else {
                    // The page URL can still be null when the response carries no data.
                    PaymentUrlSuccess((successResult.data as PayCheckPaymentUrlResp?)?.data?.paymentPageUrl,
                        successResult.code.toString()
                    )
                }
            } else {
                PaymentUrlFailed((successResult.data as PayCheckPaymentUrlResp?)?.status?.message
                    ?: "Unknown connection error", successResult.code.toString())
            }
        }

    }

    /**
     * Forwards both values to the service and returns its result unchanged.
     */
    suspend fun fetchPaymentToken(
        pxGoUid: String,
        sessionKey: String,
    )= service.payGetPaymentToken(pxGoUid, sessionKey)

    suspend fun checkTouchId(uid: String, req: TouchIdCheckReq) = service.touchIdCheck(uid, req)

    /** The home index page for a visitor (no member id, no shop); null when the request fails. */
    suspend fun getHomePage() =
        service.homeIndexPage(com.gc.pxgo.compose.application.data.model.home.req.RequestParams(null)).getOrNull()?.data

    /** The payment (SDK) page for a transaction: checkPaymentUrl without the member's tokens. */
    suspend fun getPayUrl(transactionId: String) = fetchPaymentPageUrl("5.1.0", transactionId, "", "")

    /** The web payment page for a transaction: the same check as getPayUrl. */
    suspend fun openAppWebUrl(transactionId: String) = getPayUrl(transactionId)
}
