/*
 * Declares the Retrofit endpoints for the PxPay side: payload fetch, login and authorization,
 * registration, mobile and identity checks, SMS codes and validation, password reset, device
 * checks, area and policy lists, support contacts, and web logout. Each suspend method makes one
 * request and returns kotlin.Result around a PxResult envelope, whose payload is often just a
 * Boolean or String. Many methods take the whole body as a single String named encryptedData that
 * the caller prepares, and how it is written on the wire depends on the converter of the Retrofit
 * instance. Logout uses a dsf/api path, while every other path sits under app/.
 */
package com.gc.pxgo.compose.application.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.gc.pxgo.compose.application.data.model.PxResult
import com.gc.pxgo.compose.application.data.model.login.request.SignECReq
import com.gc.pxgo.compose.application.data.model.login.response.AddressResponse
import com.gc.pxgo.compose.application.data.model.login.response.AppCustomerCenterResponse
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import com.gc.pxgo.compose.application.data.model.login.response.LoginPxPayResponse
import com.gc.pxgo.compose.application.data.model.login.response.PxPayAuthorizeResponse
import com.gc.pxgo.compose.application.data.model.login.response.SignUpPxPayResponse
import com.gc.pxgo.compose.application.data.model.logout.LogoutReq
import com.gc.pxgo.compose.application.data.model.logout.LogoutResp
import com.gc.pxgo.compose.application.data.model.payload.Payload
import com.gc.pxgo.compose.application.data.model.sendValidCode.req.SendValidCodeRequest

import kotlin.Result

/**
 * Two custom header names appear: token carries a caller-supplied token for pxPayGetPayload and
 * pxPayAuthorize, and phoneVersion carries the app version string for loginPxPay. The remaining
 * methods send no custom header.
 */
interface PxPayService {
    /**
     * PxPay获取Payload
     */
    @GET("app/digitStamp/payload")
    suspend fun pxPayGetPayload(@Header("token") dsfToken: String): Result<PxResult<Payload>>

    /**
     * 登录
     */
    @POST("app/1.0/member/app_login")
    suspend fun loginPxPay(@Header("phoneVersion") appVersion: String, @Body encryptedData: String): Result<PxResult<LoginPxPayResponse>>

    /**
     * 登录授权
     */
    @POST("app/1.0/member/authorize")
    suspend fun pxPayAuthorize(@Header("token") pxpayToken: String, @Body encryptedData: String): Result<PxResult<PxPayAuthorizeResponse>>

    /**
     * 注册
     */
    @POST("app/1.0/member/app_register")
    suspend fun signUpPxPay(@Body signECReq: SignECReq): Result<PxResult<SignUpPxPayResponse>>

    /**
     * 判断邮箱，phone是否已存在
     */
    @POST("app/1.0/member/check_mobile")
    suspend fun checkMobile(@Body encryptedData: String): Result<PxResult<Boolean>>

    /**
     * 重置密码传递验证码前检测用户/手机号
     */
    @POST("app/1.0/member/identity_authenticate")
    suspend fun identityAuthenticate(@Body encryptedData: String): Result<PxResult<Boolean>>

    /**
     * 发送短信验证码
     */
    @POST("app/1.0/member/send_valid_code")
    suspend fun sendValidCode(@Body req: SendValidCodeRequest): Result<PxResult<String>>

    /**
     * 进入忘记密码-验证
     */
    @POST("app/1.0/member/password_auth_check")
    suspend fun enterForgetPasswordAuthCheckPage(@Body encryptedData: String): Result<PxResult<Boolean>>

    /**
     * 获取地址列表
     */
    @GET("app/1.0/member/get_areas")
    suspend fun listAddress(): Result<PxResult<List<AddressResponse>>>

    /**
     * 用户协议
     */
    @GET("app/1.0/member/privacy_policy")
    suspend fun systemProperties(): Result<PxResult<List<AppSystemPropertyResponse>>>

    /**
     * 注册、忘记密码-手机验证
     */
    @POST("app/1.0/member/sms_valid")
    suspend fun smsValid(@Body encryptedData: String): Result<PxResult<String>>

    /**
     * 重置密码
     */
    @POST("app/1.0/member/update_password")
    suspend fun forgetPassword(@Body encryptedData: String): Result<PxResult<String>>

    /**
     * 检查设备是否变更
     */
    @POST("app/1.0/member/check_device")
    suspend fun checkDevice(@Body encryptedData: String): Result<PxResult<Boolean>>

    /**
     * 客服中心
     */
    @GET("app/1.0/member/system/support_contact")
    suspend fun systemCustomer(): Result<PxResult<List<AppCustomerCenterResponse>>>

    /**
     * 退出
     */
    @POST("dsf/api/weblogout")
    suspend fun webLogout(@Body body: LogoutReq): Result<PxResult<LogoutResp>>
}
