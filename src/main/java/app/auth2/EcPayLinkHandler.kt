/*
 * Turns incoming links into IntentDeepLink targets and wraps EC backend calls, authorization and
 * splash settings, into ECResult values. Each of the three resolvers passes its final URL through
 * appendTouristParam, which tags the URL only for logged-out users. Each backend call folds the
 * repository Result, mapping success with ECResultMapper and failure through toConnectionException
 * into parErrorECResult. The public authDataStoreManager, memberUseCase and eCRepository
 * properties are what MemberWarmUpAction and UpdatePushTokenAction use.
 */
package app.auth2

import android.net.Uri
import android.util.Log
import app.auth.TokenRefreshManager
import app.auth.TouchAuthRepository
import app.ec.api.EcApi
import app.ec.api.PxGoRepository
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.IntentDeepLink
import com.gc.pxgo.compose.application.data.model.parErrorECResult

/**
 * Deep Link 處理器與支付協調器。
 * 拆分深層連結意圖、檢查認證狀態及動態附加查詢參數。
 */
class EcPayLinkHandler(
  pxGoRepository: PxGoRepository,
  val authDataStoreManager: AuthDataStoreManager,
  val memberUseCase: AuthSessionManager,
  val eCRepository: EcApi,
  touchAuthRepository: TouchAuthRepository?,
  val tokenManager: TokenRefreshManager
) {
  /** 官方網域 App Link */
  suspend fun resolveAppLink(uri: Uri): IntentDeepLink {
    Log.d("Sammm", "命中官方網域 App Link -> 走 ECApplink 流程")
    val original_url = uri.toString()
    // The untouched Uri is kept alongside the possibly tourist-tagged string, so the receiver gets
    // both.
    val modifiedUrl = appendTouristParam(original_url)
    return IntentDeepLink.ECApplink(uri, modifiedUrl)
  }
  
  /** 小時達/分批取的 Callback 頁 */
  suspend fun resolveWebUrl(uri: Uri): IntentDeepLink {
    // The link must carry a webUrl query parameter; if it is absent, the !! throws a
    // NullPointerException.
    val webUrlOriginal = uri.getQueryParameter("webUrl")!!
    var targetWebUrl = webUrlOriginal
    
    // 處理：只有在「參數裡面沒有 #」且「Android fragment 有東西」時才做補齊
    if (!targetWebUrl.contains("#") && !uri.fragment.isNullOrEmpty()) {
      // Example: webUrl=shop/page with link fragment step2 becomes shop/page#step2, while a webUrl
      // that already contains # is left as is, so the fragment is never added twice.
      targetWebUrl += "#${uri.fragment}"
    }
    Log.d("Sammm", "小時達/分批取 callback")
    val modifiedUrl = appendTouristParam(targetWebUrl)
    return IntentDeepLink.Url(modifiedUrl)
  }
  
  /** 全支付的 Callback 頁 */
  suspend fun resolvePaymentCallback(uri: Uri): IntentDeepLink {
    // Works like resolveWebUrl but reads the url parameter, which must be present or the !!
    // throws.
    val webUrlOriginal = uri.getQueryParameter("url")!!
    var targetWebUrl = webUrlOriginal
    
    if (!targetWebUrl.contains("#") && !uri.fragment.isNullOrEmpty()) {
      targetWebUrl += "#${uri.fragment}"
    }
    Log.d("Sammm", "全支付交易 callback")
    val modifiedUrl = appendTouristParam(targetWebUrl)
    return IntentDeepLink.Url(modifiedUrl)
  }
  
  /**
   * 驗證會員 Token，未通過時觸發登入流程
   */
  suspend fun checkMemberAndNavigate(): Boolean {
    val isTouch = memberUseCase.verifyToken()

    // When verifyToken fails, loginEc is started and false tells the caller not to continue; true
    // means the token passed.
    if (!isTouch) {
      memberUseCase.loginEc()
      return false
    }
    return true
  }
  
  /**
   * 以裝置 ID 進行 EC 授權
   */
  suspend fun authorize(token: String, authorizeCode: String): ECResult<*> {
    Log.d("Sammm", "eCAuthorize")
    // The device id is read from the data store on every call, and authorizeCode is sent to
    // authorizePxPay as memberId.
    val deviceId = authDataStoreManager.getDeviceId()
    return ecAuthorizeResult(deviceId, token, authorizeCode)
  }

  private suspend fun ecAuthorizeResult(deviceId: String, token: String, authorizeCode: String): ECResult<*> {
    return eCRepository.authorizePxPay(sessionToken = token, deviceId = deviceId, memberId = authorizeCode).fold(
      onSuccess = { result -> ECResultMapper.map(result) },
      onFailure = { throwable ->
        val exception = throwable.toConnectionException()
        exception.parErrorECResult()
      }
    )
  }
  
  /** 已登入時以會員資料的手機號碼更新本機存的號碼；未登入或取不到資料時不動。 */
  /** The push token goes as [account], the platform label as [osType]. */
  suspend fun updatePushToken(account: String, osType: String, deviceId: String) =
    UpdatePushTokenAction(this, deviceId, account, osType)()

  suspend fun syncPhoneNumber() {
    // Does nothing when logged out, or when fetchMemberInfo returns null or a member without a
    // mobile number; only a non-null mobile is saved.
    if (!authDataStoreManager.getIsLogin()) return
    val mobile = memberUseCase.fetchMemberInfo(authDataStoreManager.getAccessToken())?.mobile ?: return
    authDataStoreManager.setPhoneNumber(mobile)
  }

  /**
   * 取得啟動頁面配置
   */
  suspend fun fetchSplashSettings(): ECResult<*> {
    return ecRepositorySplashSettings()
  }

  private suspend fun ecRepositorySplashSettings(): ECResult<*> {
    return eCRepository.fetchSplashSettings().fold(
      onSuccess = { result ->
        Log.d("Sammm", "fetchSplashSettings_onSuccess")
        ECResultMapper.map(result)
      },
      onFailure = { throwable ->
        Log.d("Sammm", "fetchSplashSettings_onFailure")
        val exception = throwable.toConnectionException()
        exception.parErrorECResult()
      }
    )
  }
  
  /** * 動態將遊客參數追加到網址 (如果未登入)
   */
  suspend fun appendTouristParam(url: String): String {
    // The login state is read fresh on each call, so a URL resolved after login carries no tourist
    // flag.
    val isLogin = authDataStoreManager.getIsLogin()
    
    // 如果已登入，直接原值返回，不作任何干涉
    if (isLogin) return url

    return try {
      // Example: page?x=1 becomes page?x=1&mweb_user=tourist, and page becomes
      // page?mweb_user=tourist.
      val separator = if (url.contains("?")) "&" else "?"
      val newUrl = "${url}${separator}mweb_user=tourist"
      Log.d("Sammm", "已附加遊客參數: ${newUrl}")
      newUrl
    } catch (err: Exception) {
      // 萬一發生錯誤 (保險機制)，直接原值返回
      url
    }
  }
}
