/*
 * Wraps ECService so callers pass plain values instead of building request bodies and auth
 * headers. Each suspend method builds at most one request object from its arguments, makes exactly
 * one service call, and returns that call's result unchanged, with no caching, retry or error
 * handling. Calls that need a login take the raw token and send it as a header, so a token "abc"
 * goes out as "Bearer abc". The class keeps no state besides the injected service and enforces no
 * order between calls.
 */
package app.ec.api

import com.gc.pxgo.compose.application.data.model.checkBirthday.CheckBirthdayRequest
import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.CheckOldPasswordRequest
import com.gc.pxgo.compose.application.data.model.ecCheckTouchToken.CheckTouchTokenRequest
import com.gc.pxgo.compose.application.data.model.enterForgetPasswordAuthCheckPage.req.EnterForgetPasswordAuthCheckPageRequest
import com.gc.pxgo.compose.application.data.model.forgetPassword.req.ForgetPasswordRequest
import com.gc.pxgo.compose.application.data.model.identityAuthenticate.req.IdentityAuthenticateRequest
import com.gc.pxgo.compose.application.data.model.login.request.AppLogoutRequest
import com.gc.pxgo.compose.application.data.model.login.request.CheckDeviceReq
import com.gc.pxgo.compose.application.data.model.login.request.CheckMobileReq
import com.gc.pxgo.compose.application.data.model.login.request.LoginECReq
import com.gc.pxgo.compose.application.data.model.login.request.PxPayAuthorizeRequest
import com.gc.pxgo.compose.application.data.model.login.request.RefreshTokenReq
import com.gc.pxgo.compose.application.data.model.login.request.SignECReq
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request.CheckPaymentUrlRequest
import com.gc.pxgo.compose.application.data.model.paymenttoken.req.PaymentTokenRequest
import com.gc.pxgo.compose.application.data.model.removeAccount.RemoveAccountRequest
import com.gc.pxgo.compose.application.data.model.smsValid.req.SmsValidRequest
import com.gc.pxgo.compose.application.data.model.updateAllowPush.UpdateAllowPushRequest
import com.gc.pxgo.compose.application.data.model.updateAllowSendEmail.UpdateAllowSendEmailRequest
import com.gc.pxgo.compose.application.data.model.updatePushToken.UpdatePushTokenRequest
import com.gc.pxgo.compose.application.data.remote.ECService

/**
 * The service is public, so callers can also reach endpoints directly and skip the header building
 * done here.
 */
class EcApi(
    val service: ECService
) {
    suspend fun fetchSystemCustomer() = service.systemCustomer()

    /**
     * allowPush and deviceId go into the request body by position, while the token goes only into
     * the header.
     */
    suspend fun updateAllowPush(
        token: String,
        allowPush: Boolean,
        deviceId: String
    ) = service.updateAllowPush("Bearer $token", UpdateAllowPushRequest(allowPush, deviceId))

    /**
     * Only the email flag goes in the body; no device id is sent with this update.
     */
    suspend fun updateAllowSendEmail(
        token: String,
        allowSendEmail: Boolean
    ) = service.updateAllowSendEmail("Bearer $token", UpdateAllowSendEmailRequest(allowSendEmail))

    /**
     * All three values are Strings passed by position, so pushToken, platform and deviceId must
     * stay in UpdatePushTokenRequest's constructor order.
     */
    suspend fun updatePushToken(
        token: String,
        deviceId: String,
        pushToken: String,
        platform: String
    ) = service.updatePushToken(
        authHeader = "Bearer $token",
        body = UpdatePushTokenRequest(pushToken, platform, deviceId)
    )

    /**
     * The device id goes in the body, so the server is told which device is logging out.
     */
    suspend fun appLogout(
        token: String,
        deviceId: String
    ) = service.appLogout("Bearer $token", AppLogoutRequest(deviceId))

    suspend fun checkBirthday(
        token: String,
        birthday: String
    ) = service.checkBirthday("Bearer $token", CheckBirthdayRequest(birthday))

    /**
     * No auth header is sent, and named arguments keep the four strings from being swapped if the
     * order of CheckDeviceReq's parameters changes.
     */
    suspend fun checkDevice(
        deviceId: String,
        deviceChannel: String,
        appVersion: String,
        deviceVersion: String
    ) = service.checkDevice(
        CheckDeviceReq(
            deviceId = deviceId,
            deviceChannel = deviceChannel,
            appVersion = appVersion,
            deviceVersion = deviceVersion
        )
    )

    /**
     * deviceId and touchToken are both Strings passed by position, so they must stay in
     * CheckTouchTokenRequest's constructor order.
     */
    suspend fun checkTouchToken(
        token: String,
        deviceId: String,
        touchToken: String
    ) = service.checkTouchToken("Bearer $token", CheckTouchTokenRequest(deviceId, touchToken))

    /**
     * Sent without an auth header, so it can run before the user has a token.
     */
    suspend fun checkMobile(
        mobile: String
    ) = service.checkMobile(CheckMobileReq(mobile))

    /**
     * oldPassword is sent as the request's password field, with the device id.
     */
    suspend fun checkOldPassword(
        token: String,
        oldPassword: String,
        deviceId: String
    ) = service.checkOldPassword(
        authHeader = "Bearer $token",
        body = CheckOldPasswordRequest(
            password = oldPassword,
            deviceId = deviceId
        )
    )

    /**
     * The order's transaction id is checked for this app version and device.
     */
    suspend fun checkPaymentUrl(
        token: String,
        transactionId: String,
        appVersion: String,
        deviceId: String
    ) = service.checkPaymentUrl(
        authHeader = "Bearer $token",
        body = CheckPaymentUrlRequest(
            transactionId = transactionId,
            appversion = appVersion,
            deviceId = deviceId
        )
    )

    /**
     * The session token travels in the request body rather than as a Bearer header, together with
     * the device and member ids.
     */
    suspend fun authorizePxPay(
        sessionToken: String,
        deviceId: String,
        memberId: String
    ) = service.eCAuthorize(PxPayAuthorizeRequest(sessionToken, deviceId, memberId))

    /**
     * Both values are Strings passed by position, so mobile must stay first to match the request's
     * constructor.
     */
    suspend fun enterForgetPasswordAuthCheckPage(
        mobile: String,
        authCode: String
    ) = service.enterForgetPasswordAuthCheckPage(
        EnterForgetPasswordAuthCheckPageRequest(mobile, authCode)
    )

    suspend fun fetchSplashSettings() = service.fetchSplashSettings()

    /**
     * The caller builds the whole request, and it is forwarded as is without an auth header.
     */
    suspend fun forgetPassword(
        request: ForgetPasswordRequest
    ) = service.forgetPassword(request)

    suspend fun getAppVersion() = service.getAppVersion()

    /**
     * The device id is a separate service argument here, not part of a request body.
     */
    suspend fun getDsfToken(
        token: String,
        deviceId: String
    ) = service.getDsfToken("Bearer $token", deviceId)

    suspend fun getTouchToken(
        token: String,
        deviceId: String
    ) = service.getTouchToken("Bearer $token", deviceId)

    /**
     * includeImage is passed straight through as a separate argument next to the device id.
     */
    suspend fun getMemberInfo(
        token: String,
        includeImage: Boolean,
        deviceId: String
    ) = service.getMemberInfo("Bearer $token", includeImage, deviceId)

    suspend fun getPxgoToken(
        token: String,
        deviceId: String
    ) = service.getPxgoToken("Bearer $token", deviceId)

    /**
     * The request is forwarded unchanged and no token is added.
     */
    suspend fun identityAuthenticate(
        request: IdentityAuthenticateRequest
    ) = service.identityAuthenticate(request)

    suspend fun listAddress() = service.listAddress()

    /**
     * All seven values are Strings passed by position, so this list must keep LoginECReq's
     * constructor order or fields will silently swap.
     */
    suspend fun loginEC(
        userAliasName: String,
        logonPwd: String,
        cookies: String,
        deviceId: String,
        appVersion: String,
        userAgent: String,
        xAlias: String
    ) = service.loginEC(
        LoginECReq(userAliasName, logonPwd, cookies, deviceId, appVersion, userAgent, xAlias)
    )

    /**
     * pxgoMemberId is the only body field, and the token goes in the header.
     */
    suspend fun requestPaymentToken(
        token: String,
        pxgoMemberId: String
    ) = service.paymentToken("Bearer $token", PaymentTokenRequest(pxgoMemberId))

    suspend fun privacyPolicy() = service.privacyPolicy()

    /**
     * The token goes in the request body, not in an Authorization header.
     */
    suspend fun refreshToken(
        token: String
    ) = service.refreshToken(RefreshTokenReq(token))

    /**
     * logonId goes in the body, while the token is used only for the header.
     */
    suspend fun removeAccount(
        token: String,
        logonId: String
    ) = service.removeAccount("Bearer $token", RemoveAccountRequest(logonId))

    /**
     * The third argument is always the fixed string "886", so callers cannot send any other value
     * there.
     */
    suspend fun sendValidCode(
        mobile: String,
        type: String
    ) = service.sendValidCode(mobile, type, "886")

    /**
     * The caller-built sign-up request is passed through with no header.
     */
    suspend fun signUpEC(
        request: SignECReq
    ) = service.signUpEC(request)

    /**
     * mobile and authCode are positional Strings and must match SmsValidRequest's constructor
     * order.
     */
    suspend fun smsValid(
        mobile: String,
        authCode: String
    ) = service.smsValid(SmsValidRequest(mobile, authCode))

}
