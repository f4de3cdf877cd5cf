/*
 * Declares the member, order and app-info HTTP endpoints as suspend functions, each pairing an
 * HTTP verb and a relative path under app/1.0/ with a typed response. Arguments leave through the
 * annotations: @Query values are appended to the URL, @Body objects become the request body, and
 * @Header fills the Authorization header. Every method returns kotlin.Result wrapping an ECResult
 * envelope, so callers unwrap the Result and then the ECResult to reach the payload. The interface
 * keeps no state, and the caller supplies the token string anew on each authorized call.
 */
package com.gc.pxgo.compose.application.data.remote

import Xa.Body
import Xa.GET
import Xa.Header
import Xa.POST
import Xa.Query

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.checkBirthday.CheckBirthdayRequest
import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.CheckOldPasswordRequest
import com.gc.pxgo.compose.application.data.model.ecCheckTouchToken.CheckTouchTokenRequest
import com.gc.pxgo.compose.application.data.model.ecTouchToken.TouchTokenResponse
import com.gc.pxgo.compose.application.data.model.enterForgetPasswordAuthCheckPage.req.EnterForgetPasswordAuthCheckPageRequest
import com.gc.pxgo.compose.application.data.model.forgetPassword.req.ForgetPasswordRequest
import com.gc.pxgo.compose.application.data.model.getMemberInfo.GetMemberInfoResponse
import com.gc.pxgo.compose.application.data.model.identityAuthenticate.req.IdentityAuthenticateRequest
import com.gc.pxgo.compose.application.data.model.login.request.AppLogoutRequest
import com.gc.pxgo.compose.application.data.model.login.request.CheckDeviceReq
import com.gc.pxgo.compose.application.data.model.login.request.CheckMobileReq
import com.gc.pxgo.compose.application.data.model.login.request.LoginECReq
import com.gc.pxgo.compose.application.data.model.login.request.PxPayAuthorizeRequest
import com.gc.pxgo.compose.application.data.model.login.request.RefreshTokenReq
import com.gc.pxgo.compose.application.data.model.login.request.SignECReq
import com.gc.pxgo.compose.application.data.model.login.response.AddressResponse
import com.gc.pxgo.compose.application.data.model.login.response.AppCustomerCenterResponse
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import com.gc.pxgo.compose.application.data.model.login.response.GetDsfTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.GetPxgoTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.LoginECResponse
import com.gc.pxgo.compose.application.data.model.login.response.PxPayAuthorizeResponse
import com.gc.pxgo.compose.application.data.model.login.response.RefreshECTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.SendValidCodeResponse
import com.gc.pxgo.compose.application.data.model.login.response.SignUpECResponse
import com.gc.pxgo.compose.application.data.model.login.response.SmsValidResponse
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request.CheckPaymentUrlRequest
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.CheckPaymentUrlResponse
import com.gc.pxgo.compose.application.data.model.paymenttoken.req.PaymentTokenRequest
import com.gc.pxgo.compose.application.data.model.paymenttoken.resp.PaymentTokenResponse
import com.gc.pxgo.compose.application.data.model.removeAccount.RemoveAccountRequest
import com.gc.pxgo.compose.application.data.model.smsValid.req.SmsValidRequest
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.gc.pxgo.compose.application.data.model.updateAllowPush.UpdateAllowPushRequest
import com.gc.pxgo.compose.application.data.model.updateAllowSendEmail.UpdateAllowSendEmailRequest
import com.gc.pxgo.compose.application.data.model.updatePushToken.UpdatePushTokenRequest

import kotlin.Result

/**
 * Endpoints split by whether they take an authHeader. Registration, login, SMS codes, mobile and
 * device checks, token refresh, identity checks, password reset and public lists such as areas,
 * support contacts, splash pages, privacy policy and app version take none. Member settings,
 * member info, touch, PXGO, DSF and payment tokens, birthday and old-password checks, timestamp,
 * logout and account removal all need the caller to pass the full Authorization value, because
 * nothing here adds a prefix. Boolean queries such as actionType are sent as text, and some paths
 * sit under order/ or spu/ rather than member/.
 */
interface ECService {
    // 发送验证码相关
    @GET("app/1.0/member/send_valid_code")
    suspend fun sendValidCode(
        @Query("PhoneNumber") phoneNumber: String,
        @Query("ValidType") validType: String,
        @Query("CountryCode") countryCode: String
    ): Result<ECResult<SendValidCodeResponse>>

    // 忘记密码，更新密码
    @POST("app/1.0/member/update_password")
    suspend fun forgetPassword(@Body forgetPasswordRequest: ForgetPasswordRequest): Result<ECResult<String>>

    //手机号验证
    @POST("app/1.0/member/sms_valid")
    suspend fun smsValid(@Body body: SmsValidRequest): Result<ECResult<SmsValidResponse>>

    // PXPAY 认证
    @POST("app/1.0/member/authorize")
    suspend fun eCAuthorize(
        @Body body: PxPayAuthorizeRequest
    ): Result<ECResult<PxPayAuthorizeResponse>>

    // 隐私政策
    @GET("app/1.0/member/privacy_policy")
    suspend fun privacyPolicy(): Result<ECResult<List<AppSystemPropertyResponse>>>

    // 注册相关
    @POST("app/1.0/member/app_register")
    suspend fun signUpEC(
        @Body signECReq: SignECReq
    ): Result<ECResult<SignUpECResponse>>

    // 登录相关
    @POST("app/1.0/member/app_login")
    suspend fun loginEC(
        @Body body: LoginECReq
    ): Result<ECResult<LoginECResponse>>

    // 检查手机号
    @POST("app/1.0/member/check_mobile")
    suspend fun checkMobile(
        @Body body: CheckMobileReq
    ): Result<ECResult<Boolean>>

    // 检查设备
    @POST("app/1.0/member/check_device")
    suspend fun checkDevice(
        @Body body: CheckDeviceReq
    ): Result<ECResult<Boolean>>

    // 刷新 token
    @POST("app/1.0/member/refresh_token")
    suspend fun refreshToken(
        @Body body: RefreshTokenReq
    ): Result<ECResult<RefreshECTokenResponse>>

    // 获取地址
    @GET("app/1.0/member/get_areas")
    suspend fun listAddress(): Result<ECResult<List<AddressResponse>>>

    // 获取APP客服中心
    @GET("app/1.0/member/system/support_contact")
    suspend fun systemCustomer(): Result<ECResult<List<AppCustomerCenterResponse>>>

    //获取APP开机页面相关信息
    @GET("app/1.0/spu/get_splash_page")
    suspend fun fetchSplashSettings(): Result<ECResult<List<SplashConfigResponse>>>

    // 更新推送token
    @POST("app/1.0/member/update_push_token")
    suspend fun updatePushToken(
        @Header("Authorization") authHeader: String,
        @Body body: UpdatePushTokenRequest
    ): Result<ECResult<Boolean>>

    // 更新允许推送
    @POST("app/1.0/member/update_allow_push")
    suspend fun updateAllowPush(
        @Header("Authorization") authHeader: String,
        @Body body: UpdateAllowPushRequest
    ): Result<ECResult<Boolean>>

    // 更新允许接收邮件
    @POST("app/1.0/member/update_allow_send_email")
    suspend fun updateAllowSendEmail(
        @Header("Authorization") authHeader: String,
        @Body body: UpdateAllowSendEmailRequest
    ): Result<ECResult<Boolean>>

    // 获取用户信息
    @GET("app/1.0/member/get_member_info")
    suspend fun getMemberInfo(
        @Header("Authorization") authHeader: String,
        @Query("actionType") actionType: Boolean,
        @Query("deviceId") deviceId: String
    ): Result<ECResult<GetMemberInfoResponse>>

    // 校验生日
    @POST("app/1.0/member/birthday_check")
    suspend fun checkBirthday(
        @Header("Authorization") authHeader: String,
        @Body body: CheckBirthdayRequest
    ): Result<ECResult<Boolean>>

    // 获取触摸令牌
    @GET("app/1.0/member/get_touch_token")
    suspend fun getTouchToken(
        @Header("Authorization") authHeader: String,
        @Query("deviceId") deviceId: String,
    ): Result<ECResult<TouchTokenResponse>>

    // 检查触摸令牌
    @POST("app/1.0/member/check_touch_token")
    suspend fun checkTouchToken(
        @Header("Authorization") authHeader: String,
        @Body body: CheckTouchTokenRequest
    ): Result<ECResult<Boolean>>

    //身份核实
    @POST("app/1.0/member/identity_authenticate")
    suspend fun identityAuthenticate(
        @Body identityAuthenticateRequest: IdentityAuthenticateRequest
    ): Result<ECResult<Boolean>>

    //校验原密码
    @POST("app/1.0/order/check_old_password")
    suspend fun checkOldPassword(
        @Header("Authorization") authHeader: String,
        @Body body: CheckOldPasswordRequest
    ): Result<ECResult<Boolean>>

    // 注销账号
    @POST("app/1.0/member/remove_account")
    suspend fun removeAccount(
        @Header("Authorization") authHeader: String,
        @Body body: RemoveAccountRequest
    ): Result<ECResult<Boolean>>

    //查询系统时间
    @GET("app/1.0/spu/timestamp")
    suspend fun getTimeStamp(@Header("Authorization") authHeader: String): Result<ECResult<com.gc.pxgo.compose.application.data.model.timeStamp.request.TimeStampResponse>>

    //获取APP版本信息
    @GET("app/1.0/app_manager/get_app_version")
    suspend fun getAppVersion(): Result<ECResult<com.gc.pxgo.compose.application.data.model.getAppVersion.GetAppVersionResponse>>

    //获取PXGO令牌
    @GET("app/1.0/member/get_pxgo_token")
    suspend fun getPxgoToken(@Header("Authorization") authHeader: String,
        @Query("deviceId") deviceId: String,)
    : Result<ECResult<GetPxgoTokenResponse>>

    //获取DSF令牌
    @GET("app/1.0/member/get_dsf_token")
    suspend fun getDsfToken(@Header("Authorization") authHeader: String,
       @Query("deviceId") deviceId: String,)
    : Result<ECResult<GetDsfTokenResponse>>


    //获取支付令牌
    @POST("app/1.0/order/payment_token")
    suspend fun paymentToken(
        @Header("Authorization") authHeader: String,
        @Body body: PaymentTokenRequest
    ): Result<ECResult<PaymentTokenResponse>>


    //EC退出登录
    @POST("app/1.0/member/app_logout")
    suspend fun appLogout(
        @Header("Authorization") authHeader: String,
        @Body body: AppLogoutRequest
    ): Result<ECResult<Boolean>>

    //检查支付链接
    @POST("app/1.0/order/check_payment_url")
    suspend fun checkPaymentUrl(
        @Header("Authorization") authHeader: String,
        @Body body: CheckPaymentUrlRequest
    ): Result<ECResult<CheckPaymentUrlResponse>>

    // 忘记密码流程校验页接口
    @POST("app/1.0/member/password_auth_check")
    suspend fun enterForgetPasswordAuthCheckPage(@Body body: EnterForgetPasswordAuthCheckPageRequest): Result<ECResult<Boolean>>
}
