/*
 * Keeps the DSF and PxGo tokens in the auth data store with a locally computed expiry, fetches new
 * ones from the EC API when the expiry check says so, and wraps those fetches so a 401 triggers an
 * access-token refresh and one retry. On a 401, safeApiCallWithRefresh serializes callers on a
 * Mutex held in the companion object, so every instance shares the lock, the last refresh time and
 * the refresh state. Inside the lock, retryRefreshToken calls refreshAccessToken, which stores the
 * new access token, refresh token and phone number, before the original call is rerun and apiQueue
 * is drained. Request and response events for both token fetches go to the transaction log
 * reporter.
 */
package app.auth

import android.content.Context
import android.util.Log
import app.auth2.AuthSessionManager
import app.auth2.ECFlowController
import app.di.LogContextHolder
import app.ec.api.EcApi
import app.error.toConnectionException
import app.logging.TransactionLogReporter
import app.logging.logTransaction
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.data.model.login.response.GetDsfTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.GetPxgoTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.RefreshECTokenResponse
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * tokenApi is nullable, so the session-expired callback that the fetch methods pass in does
 * nothing when it is null.
 */
class TokenRefreshManager(
    context: Context,
    internal val authDataStoreManager: AuthDataStoreManager,
    internal val tokenApi: AuthSessionManager?,
    internal val eCRepository: EcApi,
    private val logCollectorManager: TransactionLogReporter,
    private val paymentUseCase: LogContextHolder<ECFlowController>
) {
    /**
     * Incremented once per call that reaches the refresh path, giving that call a number used only
     * in log lines; the parameter of retryRefreshToken with the same name shadows it there.
     */
    private var retryCount = 0
    /**
     * Holds pairs of a suspend call and the deferred that receives its result; processApiQueue
     * takes them in insertion order.
     */
    private val apiQueue = ConcurrentLinkedQueue<Pair<suspend () -> Any, CompletableDeferred<ECResult<Any>>>>()

    // 檢查DsfToken是否過期
    suspend fun isDsfTokenExpired(): Boolean {
        // A missing or non-numeric stored value becomes 0, which makes the difference from now
        // very large, so the token counts as expired.
        val expiredTime = authDataStoreManager.getDsfTokenExpired().toLongOrNull() ?: 0L
        val nowTime = System.currentTimeMillis()
        // True only once now is more than three minutes past the stored time: stored 10:00:00
        // gives false at 10:02:59 and true at 10:03:01.
        val isExpired = nowTime - expiredTime > 3 * 60 * 1000
        Log.d("Timmm", "檢查DsfToken是否過期")
        Log.d("Timmm", "expiredTime: ${formatTimestamp(expiredTime.toString())}")
        Log.d("Timmm", "nowTime: ${formatTimestamp(nowTime.toString())}")
        Log.d("Timmm", "isExpired: $isExpired")
        return isExpired
    }

    // 檢查PxGoToken是否過期
    suspend fun isPxGoTokenExpired(): Boolean {
        // Same rule as the DSF check: an unparsable value becomes 0 and counts as expired.
        val expiredTime = authDataStoreManager.getPxGoTokenExpired().toLongOrNull() ?: 0L
        val nowTime = System.currentTimeMillis()
        val isExpired = nowTime - expiredTime > 3 * 60 * 1000
        Log.d("Timmm", "檢查PxGoToken是否過期")
        Log.d("Timmm", "expiredTime: ${formatTimestamp(expiredTime.toString())}")
        Log.d("Timmm", "nowTime: ${formatTimestamp(nowTime.toString())}")
        Log.d("Timmm", "isExpired: $isExpired")
        return isExpired
    }

    // 共用儲存 Token 與過期時間
    suspend fun saveDsfToken(token: String?) {
        // The expiry is epoch milliseconds three minutes ahead, saved as a decimal string, the
        // form the expiry checks parse back with toLongOrNull.
        val expiredTime = (System.currentTimeMillis() + 3 * 60 * 1000).toString()
        val expiredTimeReadble = formatTimestamp(expiredTime)
        authDataStoreManager.setDsfToken(token)
        authDataStoreManager.setDsfTokenExpired(expiredTime)
        Log.d("Timmm", "pxGoToken: ***")
        Log.d("Timmm", "expireTime: $expiredTime")
        Log.d("Timmm", "readableTime: $expiredTimeReadble")
    }

    // 共用儲存 Token 與過期時間
    suspend fun savePxGoToken(token: String?) {
        // The same three-minute expiry string as for the DSF token, saved under the PxGo keys.
        val expiredTime = (System.currentTimeMillis() + 3 * 60 * 1000).toString()
        val expiredTimeReadble = formatTimestamp(expiredTime)
        authDataStoreManager.setPxGoToken(token)
        authDataStoreManager.setPxGoTokenExpired(expiredTime)
        Log.d("Timmm", "pxGoToken: ***")
        Log.d("Timmm", "expireTime: $expiredTime")
        Log.d("Timmm", "readableTime: $expiredTimeReadble")
    }

    /**
     * toLong throws on a non-numeric string; callers in this class pass only Long values turned
     * into strings. A new formatter is built per call because SimpleDateFormat is not thread-safe.
     */
    private fun formatTimestamp(timestamp: String): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .format(Date(timestamp.toLong()))
    }

    // 取得 DSF Token
    suspend fun fetchDsfToken(): ECResult<Any> {
        Log.d("Timmm", "call_getDsfToken")
        val start = System.currentTimeMillis()
        // The access token is read inside the lambda, so a retry after a refresh sends the newly
        // stored token. Success bodies go through ECResultMapper and failures become an error
        // ECResult, so the wrapper always gets an ECResult to test for 401.
        val result = safeApiCallWithRefresh(
            { eCRepository.getDsfToken(authDataStoreManager.getAccessToken(), authDataStoreManager.getDeviceId()).fold({ ECResultMapper.map(it) }, { it.toConnectionException().parErrorECResult() }) }, { tokenApi?.onSessionExpired() }
        )
        val elapsed = System.currentTimeMillis() - start
        // Elapsed time covers the whole wrapped call, including any refresh and retry; a null code
        // is logged as an empty string.
        logDsfTokenResponse(elapsed, result.code.orEmpty(), false)

        return result
    }

    // 取得 PxGo Token
    suspend fun fetchPxGoToken(): ECResult<Any> {
        Log.d("Timmm", "call_getPxGoToken")
        val start = System.currentTimeMillis()
        // Built the same way as the DSF fetch, so a retry also reads the access token again.
        val result = safeApiCallWithRefresh(
            { eCRepository.getPxgoToken(authDataStoreManager.getAccessToken(), authDataStoreManager.getDeviceId()).fold({ ECResultMapper.map(it) }, { it.toConnectionException().parErrorECResult() }) }, { tokenApi?.onSessionExpired() }
        )
        val elapsed = System.currentTimeMillis() - start
        logPxGoTokenResponse(elapsed, result.code.orEmpty(), false)

        return result
    }

    /**
     * If the fetch fails or its data lacks a dsfToken, the stored value is returned even though it
     * has expired.
     */
    suspend fun getDsfToken(): String? {
        var dsfToken: String? = authDataStoreManager.getDsfToken()
        // Nothing is launched inside; coroutineScope only runs the block in order and returns when
        // it ends.
        coroutineScope {
            // 過期時重新取得並儲存
            if (isDsfTokenExpired()) {
                (fetchDsfToken().data as? GetDsfTokenResponse)?.dsfToken?.let {
                    saveDsfToken(it)
                    dsfToken = it
                }
            }
        }
        return dsfToken
    }

    // 取得 PxGo/Dsf Token（僅回傳資料，不回 ECResult）
    suspend fun fetchBothTokens(forceRefresh: Boolean): Pair<String?, String?> {
        // Starting from the stored values means a token that needs no refresh, or whose refresh
        // yields nothing, is still returned.
        var pxGoTokenRaw: String? = authDataStoreManager.getPxGoToken()
        var dsfTokenRaw: String? = authDataStoreManager.getDsfToken()

        // Both request events are logged before knowing whether either fetch will run.
        logCollectorManager.logTransaction(
            paymentUseCase.get().buildLogPayload(LogAction.API_REQ_GET_PXGO_TOKEN.value))

        logCollectorManager.logTransaction(
            paymentUseCase.get().buildLogPayload(LogAction.API_REQ_GET_DSF_TOKEN.value))

        coroutineScope {
            // forceRefresh skips the expiry check. PxGo is fetched before DSF, one after the
            // other, and each fetch may go through its own 401 refresh.
            if (forceRefresh || isPxGoTokenExpired()) {
                (fetchPxGoToken().data as? GetPxgoTokenResponse)?.pxgoToken?.let {
                    savePxGoToken(it)
                    pxGoTokenRaw = it
                }
            }
            if (forceRefresh || isDsfTokenExpired()) {
                (fetchDsfToken().data as? GetDsfTokenResponse)?.dsfToken?.let {
                    saveDsfToken(it)
                    dsfTokenRaw = it
                }
            }
        }

        return Pair(pxGoTokenRaw, dsfTokenRaw)
    }

    /**
     * Kept in the companion, so one lock, one debounce window and one state value apply across all
     * instances.
     */
    companion object {
        /**
         * Starts at 0, so the first 401 is never debounced; it is set only after a successful
         * refresh.
         */
        private var lastRefreshTime = 0L
        private val refreshMutex = Mutex()
        /**
         * Changed only through setRefreshState, which this class calls only while holding
         * refreshMutex.
         */
        private var refreshState = RefreshState.IDLE
    }

    /**
     * API 呼叫模板：自動判斷 token 過期，觸發刷新後重新打 protected API
     */
    suspend fun safeApiCallWithRefresh(apiCall: suspend () -> Any, onRefreshFailed: () -> Unit): ECResult<Any> {
        // Completed inside the lock with either the original result, when the refresh fails, or
        // the retry result, then awaited after the lock is released.
        val deferred = CompletableDeferred<ECResult<Any>>()
        Log.e("Timmm", ">>> START safeApiCallWithRefresh (v2 SingleLock) <<<")
        // Any responseCode other than 401 returns at once without taking the lock; the cast throws
        // if apiCall returns anything other than an ECResult.
        val result = apiCall() as ECResult<Any> // 如果非法 token 返回 ECResult
        Log.d("Timmm", "responseCode: ${result.responseCode}")

        if (result.responseCode.toString() != "401") {
            return result
        }

        val threadId = ++retryCount
        refreshMutex.withLock {
            Log.e("Timmm", "🔒 進入鎖區塊 (Thread $threadId)，refreshState: $refreshState")

            // 防抖檢查
            val timeSinceLastRefresh = System.currentTimeMillis() - lastRefreshTime
            // A caller that reaches the lock within 10 s of a successful refresh, for example one
            // that waited while another refreshed, skips refreshing and just retries; refresh done
            // at t and entry at t+3000 ms gives 3000 < 10000, so it skips.
            if (timeSinceLastRefresh < 10_000) {
                Log.e("Timmm", "⚡️ Debounce: 最近 (${timeSinceLastRefresh} ms 前) 已刷新，跳過 Refresh。Thread $threadId")
            } else if (refreshState == RefreshState.IDLE) {
                // 需要刷新
                Log.e("Timmm", "🚀 需要刷新且無人正在刷新，開始執行 Refresh。Thread $threadId")

                // The finally block resets the state to IDLE after success, failure or
                // cancellation.
                setRefreshState(RefreshState.IN_PROGRESS, threadId)
                try {

                val success = retryRefreshToken(3, threadId)

                if (!success) {
                    Log.e("Timmm", "❌ Refresh 失敗，放棄重試。")
                    setRefreshState(RefreshState.IDLE, threadId)
                    // onRefreshFailed runs while the lock is still held; return@withLock then
                    // skips the retry and the queue drain, and the caller receives the original
                    // 401 result.
                    onRefreshFailed()
                    deferred.complete(result) // 失敗直接返回原始結果
                    return@withLock
                }

                // Set only on success, which opens the 10 s debounce window for later 401s.
                lastRefreshTime = System.currentTimeMillis()
                Log.e("Timmm", "✅ Refresh 成功，更新時間: $lastRefreshTime")

                delay(200)
                } finally {
                    setRefreshState(RefreshState.IDLE, threadId)
                }
            } else {
                // Any state other than IDLE skips the refresh here and falls through to the retry
                // below.
                Log.w("Timmm", "⚠️ 異常狀態：持有鎖但狀態是 IN_PROGRESS？ (Thread $threadId)")
            }

            // 重試業務API
            Log.e("Timmm", "🔄 執行重試 API (Thread $threadId)")
            // Reached by every branch except a failed refresh; its result is returned even if it
            // is another 401.
            val retryResult = apiCall() as ECResult<Any>
            deferred.complete(retryResult)
            // The queue is drained under the lock, and this caller's onRefreshFailed is used for
            // every queued entry.
            processApiQueue { onRefreshFailed() }
        }

        return deferred.await()
    }

    fun setRefreshState(state: RefreshState, threadId: Int){
        Log.d("Timmm", "setRefreshState_before: ${refreshState} 第 $threadId 個Thread")
        refreshState = state
        Log.d("Timmm", "refreshState_after: ${refreshState} 第 $threadId 個Thread")
    }

    // 執行刷新AccessToken
    suspend fun refreshAccessToken(refreshToken: String?): ECResult<RefreshECTokenResponse> {
        Log.d("Timmm", "call_refreshToken Start")
        Log.d("Timmm", "Use RefreshToken: ***")

        // On failure, the lambda returns from refreshAccessToken itself with an error ECResult, so
        // nothing is stored.
        val response = eCRepository.refreshToken(refreshToken.orEmpty()).getOrElse { e ->
            Log.e("Timmm", "refreshToken_onFailure: ${e.message}")
            return e.toConnectionException().parErrorECResult()
        }

        Log.d("Timmm", "refreshToken_onSuccess code: ${response.code}, message: ${response.message}")
        // 檢查業務邏輯失敗
        if (response.data == null) {
            Log.e("Timmm", "refreshToken Data is NULL! Token update failed.")
            return ECResultMapper.map(response)
        }

        Log.d("Timmm", "refreshToken Data is Valid")

        val data = response.data as RefreshECTokenResponse? ?: return ECResultMapper.map(response)

        Log.d("Timmm", "New AccessToken: ***")
        Log.d("Timmm", "New RefreshToken: ***")

        // Later fetch lambdas read this access token on retry, and the next refresh reads this
        // refresh token.
        authDataStoreManager.setAccessToken(data.accessToken)
        authDataStoreManager.setRefreshToken(data.refreshToken)
        authDataStoreManager.setPhoneNumber(data.phoneNumber)

        return ECResultMapper.map(response)
    }

    // 重試刷新 Token（3次）
    suspend fun retryRefreshToken(retryCount: Int, threadId: Int): Boolean {
        Log.d("Timmm", "retryRefreshToken 第 $threadId 個Thread")

        // The refresh token is read again on each attempt; a retryCount of 0 makes no call and
        // returns false.
        repeat(retryCount) { attempt ->
            val refreshToken = authDataStoreManager.getRefreshToken()
            val result = refreshAccessToken(refreshToken)

            Log.d("Timmm", "retryRefreshToken_responseCode: ${result.responseCode}")
            Log.d("Timmm", "EC_REFRESH_ERROR: 401")

            // An attempt succeeds only when responseCode is not 401 and data is non-null.
            val isTokenInvalid = result.responseCode.toString() == "401"

            // 判斷成功標準：HTTP 沒炸 + (Code 合法) + (Data 有值)
            if (!isTokenInvalid && result.data != null) {
                Log.d("Timmm", "✅ refreshToken 成功且 Data 有值（第 ${attempt + 1} 次）第 $threadId 個Thread")
                return true
            }

            Log.e("Timmm", "⚠️ refreshToken 失敗（第 ${attempt + 1} 次）Code: ${result.code} Msg: ${result.message} 第 $threadId 個Thread")

            // Null data with any code other than this literal stops at once; a result that has
            // data but a 401 goes on to the next attempt, up to retryCount attempts in total.
            val isBusinessError = result.data == null && result.code != "2147483647"
            if (isBusinessError) {
                Log.e("Timmm", "⛔️ RefreshToken 無效 (Business Error)，停止重試。")
                return false
            }
        }
        Log.e("Timmm", "❌ refreshToken 全部重試失敗 第 $threadId 個Thread")
        return false
    }

    // 依序取出 apiQueue 中的 API 呼叫並執行
    suspend fun processApiQueue(onTokenExpired: () -> Unit) {

        // Each entry's deferred is completed with the result or the exception, so waiters are
        // released; a 401 or a thrown Exception also calls onTokenExpired, and the loop goes on to
        // the next entry.
        while (!apiQueue.isEmpty()) {
            val next = apiQueue.poll()!!
            val deferred = next.second
            try {
                val result = next.first.invoke() as ECResult<Any>
                deferred.complete(result)

                if (result.responseCode.toString() == "401") {
                    onTokenExpired()
                }
            } catch (e: Exception) {
                deferred.completeExceptionally(e)
                onTokenExpired()
            }
        }
        Log.d("Timmm", "apiQueue processed")
    }

    /**
     * Both fetch methods pass isCompleted as false; the code is the result code, empty when it is
     * null.
     */
    fun logDsfTokenResponse(elapsedTime: Long, responseCode: String, isCompleted: Boolean) {
        val payload = paymentUseCase.get().buildLogPayload(
            LogAction.API_RES_GET_DSF_TOKEN.value, elapsedTime, isCompleted, code = responseCode)
        logCollectorManager.logTransaction(payload)
    }

    fun logPxGoTokenResponse(elapsedTime: Long, responseCode: String, isCompleted: Boolean) {
        val payload = paymentUseCase.get().buildLogPayload(
            LogAction.API_RES_GET_PXGO_TOKEN.value, elapsedTime, isCompleted, code = responseCode)
        logCollectorManager.logTransaction(payload)
    }
}

/**
 * Hands out the token refresh manager when first needed (a Dagger provider), so that it and the
 * flow controller can depend on each other.
 */
fun interface TokenProvider : javax.inject.Provider<TokenRefreshManager>
