package app.auth2

import android.content.Context
import app.analytics.ErrorCodes
import app.ec.api.EcApi
import app.ec.api.PxGoRepository
import app.ec.api.PxPayRepository
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import com.gc.pxgo.compose.application.data.model.memberInfo.response.MemberInfoResponse
import com.google.android.gms.internal.measurement.H0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

/**
 * auth 模組內部 Session 管理器，負責會員登入同步、登出與 Session 資料清除。
 *
 * @property authDataStoreManager 統一管理 App 端的所有 DataStore 資料。
 * @property eCRepository EC (電子錢包) API 的倉庫，用於處理登出流程。
 * @property pxGoRepository PxGo API 的倉庫，用於處理會員登入與資訊查詢。
 * @property pxPayRepository PxPay API 的倉庫，用於處理 Web 端登出等操作。
 */
class AuthSessionManager(
    context: Context,
    private val pxGoRepository: PxGoRepository,
    private val pxPayRepository: PxPayRepository,
    private val eCRepository: EcApi,
    private val authDataStoreManager: AuthDataStoreManager,
) {

    /**
     * 透過 EC API 登出電子錢包。
     * 無論成功與否，都會清除本地的 Session 資料。
     *
     * @return 包含登出結果的 [ECResult] 物件。
     */
    suspend fun loginEc(): ECResult<*> {
        val memberId = authDataStoreManager.getDeviceId()
        val payload = authDataStoreManager.getAccessToken()
        // 呼叫 EC API 進行 App 登出，並傳入 access token 與裝置 ID
        return eCRepository.appLogout(payload, memberId).fold(
            onSuccess = { response ->
                clearAllSessionData()
                ECResultMapper.map(response)
            },
            onFailure = { e ->
                clearAllSessionData()
                e.toConnectionException().parErrorECResult()
            }
        )
    }

    /**
     * 透過呼叫需認證的 API (取得 PxPay Payload) 來驗證 Token 是否仍然有效。
     *
     * @return 未登入、呼叫成功或發生非 Token 失效類的錯誤時回傳 true；
     * Token 過期/失效時回傳 false。
     */
    suspend fun verifyToken(): Boolean {
        // 步驟 1: 從 DataStore 取得目前的登入狀態，如果未登入則直接判斷 token 有效
        val isLogin = authDataStoreManager.getIsLogin()
        // Logged-out users also get true, so this result alone cannot tell whether a session
        // exists.
        if (!isLogin) return true
        // 步驟 2: 從 DataStore 取得 DSF token 去驗證
        val dsfToken = authDataStoreManager.getDsfToken()
        // Only code "100004" and the mapped code for 200002 mark the token as invalid. Any other
        // failure, such as a network error, returns true and keeps the session.
        return pxPayRepository.fetchPxPayPayload(dsfToken).fold(
            // 成功呼叫 API，表示 token 有效
            onSuccess = { true },
            onFailure = { e ->
                val ex = e.toConnectionException()
                // 如果錯誤碼是 Token 失效或過期，即判斷 token 無效
                !(ex.code == "100004" || ex.code == ErrorCodes.codeOf(200002))
            }
        )
    }

    /**
     * 在偵測到設備變更後，執行清理操作，以確保使用者資料的安全性。
     *
     * @param memberId 使用者 ID。
     */
    suspend fun onDeviceChanged(memberId: String) {
        if (memberId.isNotEmpty()) {
            // 執行 Web 登出，清除可能存在的 Web 會話
            logoutPxPay(memberId)
        }
        // Local session data is cleared whether or not the web logout ran.
        clearAllSessionData()
    }

    /**
     * 從 PxGo 伺服器同步最新的會員資訊，並將其儲存到本地 DataStore。
     * 任一步驟失敗時會執行 [onDeviceChanged] 清理並回傳 false。
     *
     * @param memberId 用於 PxGo API 呼叫的會員 ID。
     * @param isDeviceChanged 為 true 時直接使用步驟 1 的 token 作為 accessToken。
     * @param isNeedBio 為 false 且有手機號碼時，會讀取對應的生物辨識資料。
     * @return 同步成功回傳 true，否則回傳 false。
     */
    suspend fun syncMemberInfo(
        memberId: String,
        isDeviceChanged: Boolean,
        isNeedBio: Boolean
    ): Boolean {
        // 目前不寫入 JWT Token
        val shouldSaveJwtToken = false
        // 步驟 1: 呼叫 PxGo 以取得有效的登入會話 Token
        val token = fetchLoginToken(memberId, "2", null)?.takeIf { it.isNotEmpty() } ?: run {
            // Every failing step runs onDeviceChanged, which does a web logout when memberId is
            // non-empty and then wipes all session fields before returning false. Nothing is
            // written before the last step succeeds, so a failed sync never leaves a partial
            // login.
            onDeviceChanged(memberId)
            return false
        }
        // 步驟 2: 使用會話 Token 取得會員詳細資訊
        val memberInfo = fetchMemberInfo(token) ?: run {
            onDeviceChanged(memberId)
            return false
        }
        // 步驟 3: 提取所需的資料欄位
        val pxGoMemberId = memberInfo.memberId.toString().takeIf { it.isNotEmpty() } ?: run {
            onDeviceChanged(memberId)
            return false
        }
        // A null memberNo or mobile becomes "". An empty mobile skips the biometric lookup below.
        val shopId = memberInfo.memberNo.orEmpty()
        val userNo = memberInfo.mobile.orEmpty()

        // 步驟 4: 獲取安全付款所需的 Payload
        val payload = fetchPayload(token, memberId)?.takeIf { it.isNotEmpty() } ?: run {
            onDeviceChanged(memberId)
            return false
        }

        // 步驟 5: 取得 accessToken
        val ecJwtToken = if (isDeviceChanged) {
            // 重用步驟 1 已經取得的 token
            token
        } else {
            // 執行最終的 PxGo 登入以取得 accessToken
            fetchLoginToken(null, "1", payload)
        }?.takeIf { it.isNotEmpty() } ?: run {
            onDeviceChanged(memberId)
            return false
        }

        // These writes run only after all five steps produced non-empty values. IsLogin is set
        // after the tokens, so it is never true while they are still empty.
        authDataStoreManager.setAccessToken(ecJwtToken)
        authDataStoreManager.setPayload(payload)
        authDataStoreManager.setUserNo(shopId)
        if (shouldSaveJwtToken) {
            authDataStoreManager.setJwtToken(memberId)
        }
        authDataStoreManager.setIsLogin(true)
        if (!isNeedBio && userNo.isNotEmpty()) {
            val mobile = authDataStoreManager.getPhoneNumber()
            val bioDataList = authDataStoreManager.getBiometricData()
            val bioData = bioDataList.firstOrNull { it.phoneNumber == mobile }
            val biometricToken = bioData?.biometricToken ?: ""
            val isEnabled = bioData?.enabled ?: false
        }
        return true
    }

    /**
     * 向 PxGo 的 API 請求一組安全的、會話專用的支付 Payload。
     *
     * @param authToken PxGo 的主要會話 Token。
     * @param memberId  用於識別會員的 ID。
     * @return 若成功，回傳支付 Payload 字串；若失敗，回傳 null。
     */
    suspend fun fetchPayload(authToken: String, memberId: String): String? {
        // A missing nested data or payload field gives null, the same as a failed call.
        return pxGoRepository.fetchMemberPayLoad(authToken, memberId)
            .map { response -> response.data?.data?.payload }
            .getOrNull()
    }

    /**
     * 透過 PxGo 的 API 取得會員的詳細個人資料。
     *
     * @param authToken PxGo 的主要會話 Token。
     * @return 若成功，回傳 MemberInfoResponse 物件；若失敗，回傳 null。
     */
    suspend fun fetchMemberInfo(authToken: String): MemberInfoResponse? {
        // A success with null data returns null, which syncMemberInfo handles as a failed step.
        return pxGoRepository.fetchMemberInfo(authToken)
            .map { response -> response.data }
            .getOrNull()
    }

    /**
     * 呼叫 PxGo 的登入 API 以獲取新的會話 Token。
     *
     * @param authToken  用於登入的會員 ID，可為 null。
     * @param loginType  登入類型。
     * @param ecJwtToken 登入時附帶的 Payload，可為 null。
     * @return 若成功，回傳合併 tokenHead 與 token 的字串；若失敗，回傳 null。
     */
    suspend fun fetchLoginToken(
        authToken: String?,
        loginType: String,
        ecJwtToken: String?
    ): String? {
        // A successful response with null data also yields null, so callers treat it like a failed
        // call. An empty result is rejected by the callers' isNotEmpty checks.
        return pxGoRepository.userLogin(authToken.orEmpty(), loginType, ecJwtToken.orEmpty())
            .map { response ->
                response.data?.let {
                    //將Token Head及Token合併
                    H0_2.f(it.tokenHead, it.token)
                }
            }
            .getOrNull()
    }

    /**
     * 清除儲存在 DataStore 中的所有與使用者會話相關的敏感資料。
     * (注意：此操作不會清除生物辨識資料等非會話性質的資料)
     */
    suspend fun clearAllSessionData() {
        // 逐一將與會話相關的欄位重設為預設值
        authDataStoreManager.setAccessToken("")
        authDataStoreManager.setMemberId("")
        authDataStoreManager.setPayload("")
        authDataStoreManager.setShopId("")
        authDataStoreManager.setUserNo("")
        authDataStoreManager.setDsfToken("")
        authDataStoreManager.setJwtToken("")
        authDataStoreManager.setPxGoToken("")
        authDataStoreManager.setPxGoMemberId(1)
        authDataStoreManager.setIsLogin(false)
        authDataStoreManager.setRefreshToken("")
        // The device id and biometric data are not reset here, so loginEc can still read the
        // device id after a logout.
        authDataStoreManager.setPhoneNumber("")
    }


    /** Token refresh failed for good: the session is over, so its data is cleared. */
    fun onSessionExpired() {
        CoroutineScope(Dispatchers.IO).launch { clearAllSessionData() }
    }

    /**
     * 呼叫PxPay登出API，讓當前的DSF Token失效。
     * 呼叫結果不影響後續流程。
     *
     * @param userNo 當前使用者的 ID，用於識別要登出的會話。
     */
    suspend fun logoutPxPay(userNo: String) {
        // The result of the web logout is discarded.
        pxPayRepository.webLogout(userNo)
    }

    /** The stored member id as a number; null while none (or a non-numeric one) is stored. */
    fun longFlow(): kotlinx.coroutines.flow.Flow<Long?> =
        authDataStoreManager.memberIdStateFlow.map { it.toLongOrNull() }
}
