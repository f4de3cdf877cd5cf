/*
 * Declares the Retrofit endpoints the app calls for home page content, member login and profile,
 * shop and cart counts, payment tokens and checks, and app version info. Retrofit generates the
 * implementation, and each suspend method makes one HTTP request to a path resolved against the
 * base URL of the Retrofit instance that creates the service. Every method returns a kotlin.Result
 * around the server's own model Result envelope, so a caller unwraps two layers: the outer one for
 * the call itself and the inner one for the server payload. The interface holds no token state, so
 * each method that takes authHeader needs the full authorization value passed in on every call.
 */
package com.gc.pxgo.compose.application.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.gc.pxgo.compose.application.data.model.advertises.req.SmsHomeCoverAdvertisesReq
import com.gc.pxgo.compose.application.data.model.advertises.resp.SmsHomeCoverAdvertisesResp
import com.gc.pxgo.compose.application.data.model.cartnum.req.ShopCartNumReq
import com.gc.pxgo.compose.application.data.model.cartnum.response.ShopCartNum
import com.gc.pxgo.compose.application.data.model.checkoldpassword.req.CheckOldPasswordReq
import com.gc.pxgo.compose.application.data.model.checkoldpassword.resp.CheckOldPasswordResp
import com.gc.pxgo.compose.application.data.model.currentshop.request.GetCurrentShopRequest
import com.gc.pxgo.compose.application.data.model.currentshop.response.CurrentShopResp
import com.gc.pxgo.compose.application.data.model.home.req.HomeFlowGoodsReq
import com.gc.pxgo.compose.application.data.model.home.req.RequestParams
import com.gc.pxgo.compose.application.data.model.home.resp.HomeFlowGoodListResp
import com.gc.pxgo.compose.application.data.model.home.resp.IndexPageVo
import com.gc.pxgo.compose.application.data.model.indexNavigationBars.req.IndexNavigationBarsReq
import com.gc.pxgo.compose.application.data.model.indexNavigationBars.resp.IndexNavigationBarsResp
import com.gc.pxgo.compose.application.data.model.login.request.UserLoginRequest
import com.gc.pxgo.compose.application.data.model.login.response.UserLoginResponse
import com.gc.pxgo.compose.application.data.model.memberInfo.response.MemberInfoResponse
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request.PayCheckPaymentUrlReq
import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.PayCheckPaymentUrlResp
import com.gc.pxgo.compose.application.data.model.payload.response.PayLoadResponse
import com.gc.pxgo.compose.application.data.model.paymenttoken.resp.PaymentTokenResp
import com.gc.pxgo.compose.application.data.model.profile.MemberHomePageVo
import com.gc.pxgo.compose.application.data.model.touchidcheck.req.TouchIdCheckReq
import com.gc.pxgo.compose.application.data.model.touchidcheck.resp.TouchIdCheckResp
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchTokenReq
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchTokenResp
import com.gc.pxgo.compose.application.data.model.version.resp.AppVersionVo

import kotlin.Result

/**
 * Because kotlin.Result is imported explicitly, the bare name Result in this file means the
 * standard wrapper, which is why the server envelope type has to be written with its full package
 * name in every return type.
 */
interface PxGoService{

    /**
     * Sends no authorization header; the RequestParams object is serialized as the request body.
     */
    @POST("app/home/indexPage")
    suspend fun homeIndexPage(@Body homeIndexPageRequest: RequestParams): Result<com.gc.pxgo.compose.application.data.model.Result<IndexPageVo>>

    /**
     * Sends no authorization header, since the credentials travel only in the UserLoginRequest
     * body.
     */
    @POST("app/member/userLogin")
    suspend fun memberUserLogin(@Body userLoginParams: UserLoginRequest): Result<com.gc.pxgo.compose.application.data.model.Result<UserLoginResponse>>

    /**
     * 获取公共payload
     */
    @GET("app/member/getPayload")
    suspend fun memberGetPayLoad(@Header("authorization") authHeader: String, @Query("token") token: String): Result<com.gc.pxgo.compose.application.data.model.Result<PayLoadResponse>>

    /**
     * 获取getCurrentShop
     */
    @POST("app/home/getCurrentShop")
    suspend fun homeGetCurrentShop(@Body getCurrentShopRequest: GetCurrentShopRequest): Result<com.gc.pxgo.compose.application.data.model.Result<CurrentShopResp>>

    /**
     * 首页广告
     */
    @POST("app/home/getSmsHomeConverAdvertises")
    suspend fun smsHomeCoverAdvertises(@Body body: SmsHomeCoverAdvertisesReq): Result<com.gc.pxgo.compose.application.data.model.Result<SmsHomeCoverAdvertisesResp>>

    /**
     * 获取TouchToken
     */
    @POST("app/pay/getTouchToken")
    suspend fun getTouchToken(@Header("authorization") authHeader: String, @Body token: TouchTokenReq): Result<com.gc.pxgo.compose.application.data.model.Result<TouchTokenResp>>

    /**
     * Takes no arguments and sends no header, so it is the only endpoint here with neither a body
     * nor a token.
     */
    @GET("app/home/getAppVersion")
    suspend fun getAppVersion(): Result<com.gc.pxgo.compose.application.data.model.Result<AppVersionVo>>

    /**
     * Like memberHomePage below, this lookup identifies the member only through the authorization
     * header, with no body or query parameter.
     */
    @GET("app/member/info")
    suspend fun memberInfo(@Header("authorization") authHeader: String): Result<com.gc.pxgo.compose.application.data.model.Result<MemberInfoResponse>>

    @GET("app/member/memberHomePage")
    suspend fun memberHomePage(@Header("authorization") authHeader: String): Result<com.gc.pxgo.compose.application.data.model.Result<MemberHomePageVo>>

    /**
     * Uses POST with a ShopCartNumReq body even though it reads a count, and it also needs the
     * authorization header.
     */
    @POST("app/home/getMemberShopCartNum")
    suspend fun homeGetMemberShopCartNum(@Header("authorization") authHeader: String, @Body member: ShopCartNumReq): Result<com.gc.pxgo.compose.application.data.model.Result<ShopCartNum>>

    /**
     * Sends two tokens in different places: authHeader goes in the authorization header and token
     * goes in the token query parameter, the same pattern memberGetPayLoad uses.
     */
    @GET("app/pay/getPaymentToken")
    suspend fun payGetPaymentToken(@Header("authorization") authHeader: String, @Query("token") token: String): Result<com.gc.pxgo.compose.application.data.model.Result<PaymentTokenResp>>


    /**
     * Unlike homeIndexPage and homeIndexNavigationBars, the goods flow endpoint needs the
     * authorization header in addition to its HomeFlowGoodsReq body.
     */
    @POST("app/home/getFlow")
    suspend fun homeFlowGoods(@Header("authorization") authHeader: String, @Body homeFlowGoodsReq: HomeFlowGoodsReq): Result<com.gc.pxgo.compose.application.data.model.Result<HomeFlowGoodListResp>>


    /**
     * authHeader is a non-null String, so the header is always sent; an absent token has to be
     * handled before this call rather than by passing null.
     */
    @POST("app/pay/checkPaymentUrl")
    suspend fun payCheckPaymentUrl(@Header("authorization") authHeader: String, @Body payCheckPaymentUrlReq: PayCheckPaymentUrlReq): Result<com.gc.pxgo.compose.application.data.model.Result<PayCheckPaymentUrlResp>>

    /**
     * Fetched without authorization, like homeIndexPage and smsHomeCoverAdvertises.
     */
    @POST("app/home/indexNavigationBars")
    suspend fun homeIndexNavigationBars(@Body body: IndexNavigationBarsReq): Result<com.gc.pxgo.compose.application.data.model.Result<IndexNavigationBarsResp>>

    /**
     * Every endpoint under app/pay in this interface carries the authorization header, and this
     * touch ID check adds a TouchIdCheckReq body.
     */
    @POST("app/pay/touchIdCheck")
    suspend fun touchIdCheck(@Header("authorization") authHeader: String, @Body body: TouchIdCheckReq): Result<com.gc.pxgo.compose.application.data.model.Result<TouchIdCheckResp>>

    /**
     * Checks the old payment password with the authorization header and a CheckOldPasswordReq
     * body; the answer arrives as CheckOldPasswordResp inside the server envelope.
     */
    @POST("app/pay/checkOldPassword")
    suspend fun payCheckOldPassword(@Header("authorization") authHeader: String, @Body body: CheckOldPasswordReq): Result<com.gc.pxgo.compose.application.data.model.Result<CheckOldPasswordResp>>
}
