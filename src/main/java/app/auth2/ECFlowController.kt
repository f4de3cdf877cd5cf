/*
 * Wraps each payment-flow API call in a request log and a response log, recording the elapsed
 * milliseconds and the result code. startTransaction sets a transaction id and mode, and
 * buildLogPayload stamps both on every payload. clearContext, stepBack and onAppInterrupted write
 * a log only while a transaction id is set, and clearContext then drops it. Each suspend method
 * reads the access token inside the call it hands to safeApiCallWithRefresh. It maps success with
 * ECResultMapper and failure into a connection error ECResult, and a failed refresh is reported to
 * flowState.
 */
package app.auth2

import app.auth.TokenProvider
import app.ec.api.EcApi
import app.error.toConnectionException
import app.logging.MonotonicClock
import app.logging.TransactionLogReporter
import app.logging.logTransaction
import app.result.ECResultMapper
import app.webview2.ECMode
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.TransactionLogPayload
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.data.model.parErrorECResult

/**
 * flowState is nullable; when it is null, a failed refresh is passed to a callback that does
 * nothing.
 */
class ECFlowController(
    val repository: EcApi,
    val authDataStore: AuthDataStoreManager,
    private val tokenProvider: TokenProvider,
    internal val flowState: AuthSessionManager?,
    private val logCollector: TransactionLogReporter
) {

    /**
     * Null means no transaction is open: the context methods return without logging, and payloads
     * carry a null transactionId.
     */
    private var transactionId: String? = null
    @JvmField var mode: ECMode? = ECMode.EC_MODE

    /**
     * Sets id and mode together under the lock and writes no log of its own.
     */
    @Synchronized
    fun startTransaction(transactionId: String, mode: ECMode?) {
        this.transactionId = transactionId
        this.mode = mode
    }

    /**
     * Logs CONTEXT_CLEAR before nulling the id, so that last entry still carries the transaction
     * id; a second call returns early and logs nothing, and mode is left unchanged.
     */
    @Synchronized
    fun clearContext(reason: String) {
        if (transactionId == null) return

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.CONTEXT_CLEAR.value,
                reason = reason
            )
        )

        transactionId = null
    }

    /**
     * Logs a step back from the password verification screen, with the code placed in
     * serverMessage, which the payload stores as backType; the transaction stays open.
     */
    @Synchronized
    fun stepBack(code: String?) {
        if (transactionId == null) return

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.FLOW_STEP_BACK.value,
                memberKey = "password_verify",
                serverMessage = code
            )
        )
    }

    /**
     * The interrupt reason is stored in the payload's state field.
     */
    @Synchronized
    fun onAppInterrupted(interruptReason: String?) {
        if (transactionId == null) return

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.APP_INTERRUPTION.value,
                interruptReason = interruptReason
            )
        )
    }

    /**
     * Logs the request with authType PWD, runs the call, then logs the response with duration and
     * code. Null inputs become empty strings, and pushToken is sent as the oldPassword argument.
     */
    suspend fun checkOldPassword(deviceId: String?, pushToken: String?): ECResult<*> {
        val startTime = System.currentTimeMillis()

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_REQ_CHECK_OLD_PASSWORD.value,
                authType = "PWD"
            )
        )

        // The token is read each time the lambda runs rather than once before the call.
        val result = tokenProvider.get().safeApiCallWithRefresh(
            apiCall = {
                repository.checkOldPassword(
                    token = authDataStore.getAccessToken(),
                    oldPassword = pushToken.orEmpty(),
                    deviceId = deviceId.orEmpty()
                ).fold(
                    onSuccess = { ECResultMapper.map(it) },
                    onFailure = { it.toConnectionException().parErrorECResult() }
                )
            },
            onRefreshFailed = { flowState?.onSessionExpired() }
        )

        // Measured with System.currentTimeMillis, while the payload timestamps come from
        // MonotonicClock.
        val duration = System.currentTimeMillis() - startTime

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_RES_CHECK_OLD_PASSWORD.value,
                durationMs = duration,
                code = result.code
            )
        )

        return result
    }

    /**
     * Arguments are passed on shifted: deviceId goes out as transactionId, pushToken as appVersion
     * and returnUrl as deviceId, each null turned into an empty string.
     */
    suspend fun checkPaymentUrl(deviceId: String?, pushToken: String?, returnUrl: String?): ECResult<*> {
        val startTime = System.currentTimeMillis()
        // Set by the API call and reported with the response log
        var intent = ""
        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_REQ_CHECK_PAYMENT_URL.value
            )
        )

        // intent is written only in the onSuccess branch; on failure, or when data or
        // paymentPageUrl is null, it stays empty.
        val result = tokenProvider.get().safeApiCallWithRefresh(
            onRefreshFailed = { flowState?.onSessionExpired() },
            apiCall = {
                repository.checkPaymentUrl(
                    token = authDataStore.getAccessToken(),
                    transactionId = deviceId.orEmpty(),
                    appVersion = pushToken.orEmpty(),
                    deviceId = returnUrl.orEmpty()
                ).fold(
                    onSuccess = { model ->
                        intent = model.data?.paymentPageUrl ?: ""

                        ECResultMapper.map(model)
                    },
                    onFailure = { exception ->
                        exception.toConnectionException().parErrorECResult()
                    }
                )
            }
        )

        val duration = System.currentTimeMillis() - startTime

        // returnUrl is the payment page URL after a successful call and an empty string otherwise,
        // never null.
        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_RES_CHECK_PAYMENT_URL.value,
                durationMs = duration,
                returnUrl = if (intent.isNotEmpty()) intent else "",
                code = result.code
            )
        )

        return result
    }

    /**
     * memberCode is sent as pxgoMemberId, or as an empty string if null.
     */
    suspend fun getPaymentToken(memberCode: String?): ECResult<*> {
        val startTime = System.currentTimeMillis()

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_REQ_GET_PAYMENT_TOKEN.value
            )
        )

        val result = tokenProvider.get().safeApiCallWithRefresh(
            onRefreshFailed = { flowState?.onSessionExpired() },
            apiCall = {
                repository.requestPaymentToken(
                    token = authDataStore.getAccessToken(),
                    pxgoMemberId = memberCode.orEmpty()
                ).fold(
                    onSuccess = { ECResultMapper.map(it) },
                    onFailure = { it.toConnectionException().parErrorECResult() }
                )
            }
        )

        val duration = System.currentTimeMillis() - startTime

        logCollector.logTransaction(
            buildLogPayload(
                action = LogAction.API_RES_GET_PAYMENT_TOKEN.value,
                durationMs = duration,
                code = result.code
            )
        )


        return result
    }

    /**
     * Pays in PxGo mode: the member's pay token is checked for this device; data true with code
     * "0000" means the payment may go on.
     */
    suspend fun requestPayment(payToken: String, deviceId: String): ECResult<*> {
        // Follows the same log, call, log pattern under the CHECK_TOUCH_TOKEN actions, passing the
        // access token, deviceId and payToken to checkTouchToken by position.
        val startTime = System.currentTimeMillis()
        logCollector.logTransaction(buildLogPayload(action = LogAction.API_REQ_CHECK_TOUCH_TOKEN.value))
        val result = tokenProvider.get().safeApiCallWithRefresh(
            onRefreshFailed = { flowState?.onSessionExpired() },
            apiCall = {
                repository.checkTouchToken(authDataStore.getAccessToken(), deviceId, payToken).fold(
                    onSuccess = { ECResultMapper.map(it) },
                    onFailure = { it.toConnectionException().parErrorECResult() }
                )
            }
        )
        // The duration is computed inline, after the call has returned.
        logCollector.logTransaction(buildLogPayload(action = LogAction.API_RES_CHECK_TOUCH_TOKEN.value,
            durationMs = System.currentTimeMillis() - startTime, code = result.code))
        return result
    }

    /**
     * Reads transactionId and mode without taking the lock, so payloads from the suspend methods
     * can reflect a concurrent startTransaction or clearContext. Several arguments land under
     * other payload field names: isSuccess becomes isCached, authType verifyType, deviceId status,
     * stepName url, code bizCode and pushToken errorCode. Each call takes a new timestamp from
     * MonotonicClock.INSTANCE.nextTimestamp().
     */
    fun buildLogPayload(
        action: String,
        durationMs: Long? = null,
        isSuccess: Boolean? = null,
        authType: String? = null,
        interruptReason: String? = null,
        deviceId: String? = null,
        reason: String? = null,
        returnUrl: String? = null,
        extras: LinkedHashMap<String, Any?>? = null,
        stepName: String? = null,
        code: String? = null,
        pushToken: String? = null,
        memberKey: String? = null,
        serverMessage: String? = null
    ): TransactionLogPayload = TransactionLogPayload(
        transactionId = transactionId,
        flowType = mode?.value,
        action = action,
        durationMs = durationMs,
        timestamp = MonotonicClock.INSTANCE.nextTimestamp(),
        isCached = isSuccess,
        verifyType = authType,
        state = interruptReason,
        status = deviceId,
        reason = reason,
        paymentPageUrl = returnUrl,
        details = extras,
        url = stepName,
        bizCode = code,
        errorCode = pushToken,
        screenName = memberKey,
        backType = serverMessage
    )
}
