/*
 * Runs the biometric touch-token flows against two backends and keeps per-phone biometric settings
 * in the auth data store. Calls through eCRepository are wrapped in
 * tokenManager.safeApiCallWithRefresh and judged by an ECResult code of "0000". Calls through
 * pxGoRepository are judged by a numeric status code of 0. Each network method logs a request
 * event before the call and, only on success, a response event with the elapsed milliseconds.
 * updateV2BiometricToken ties the parts together: it marks the phone enabled, fetches a touch
 * token, then stores that token through updateV2BiometricData.
 */
package app.auth

import app.ec.api.EcApi
import app.ec.api.PxGoRepository
import app.ec.api.TouchIdCheckFailed
import app.ec.api.TouchIdCheckPassed
import app.ec.api.TouchIdCheckResult
import app.ec.api.TouchTokenError
import app.ec.api.TouchTokenResult
import app.ec.api.TouchTokenSuccess
import app.auth2.ECFlowController
import app.logging.TransactionLogReporter
import app.logging.logTransaction
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import com.gc.pxgo.compose.application.data.model.ecTouchToken.TouchTokenResponse

import android.content.Context
import android.util.Log

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.gc.pxgo.compose.application.data.model.log.LogAction
import com.gc.pxgo.compose.application.data.model.touchidcheck.req.TouchIdCheckReq
import com.gc.pxgo.compose.application.data.model.touchtoken.TouchTokenReq

/**
 * context is a plain constructor parameter and is not kept as a property. authDataStoreManager and
 * eCRepository are internal; the other dependencies are private.
 */
class TouchAuthRepository(
    context: Context,
    internal val authDataStoreManager: AuthDataStoreManager,
    private val tokenManager: TokenRefreshManager,
    internal val eCRepository: EcApi,
    private val pxGoRepository: PxGoRepository,
    private val paymentUseCase: ECFlowController,
    private val logCollectorManager: TransactionLogReporter
) {
    /**
     * Verifies a touch token against the EC API, reading the access token at call time. It passes
     * only when the result has non-null data and code "0000". Every other outcome is a
     * TouchIdCheckFailed carrying the result's message.
     */
    suspend fun checkECTouchToken(
        touchToken: String,
        callbackToken: String
    ): TouchIdCheckResult {
        // The start time is taken before the request is logged, so the reported duration covers
        // that logging as well as the call.
        val startTime = System.currentTimeMillis()
        logCollectorManager.logTransaction(
            paymentUseCase.buildLogPayload(
                action = LogAction.API_REQ_CHECK_TOUCH_TOKEN.value,
                authType = "BIO"
            )
        )
        // The empty trailing lambda is the second argument to safeApiCallWithRefresh. The inner
        // fold maps a success through ECResultMapper and a failure into an error ECResult, so both
        // outcomes reach the checks below with data, code and message.
        val responseECResult =
            tokenManager.safeApiCallWithRefresh({ eCRepository.checkTouchToken(authDataStoreManager.getAccessToken(), touchToken, callbackToken).fold({ ECResultMapper.map(it) }, { it.toConnectionException().parErrorECResult() }) }) {}
        // Null data counts as failure regardless of the code.
        if (responseECResult.data != null) {
            if (responseECResult.code == "0000") {
                Log.d("Kestrel", "checkECTouchToken_Success")
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime

                logCollectorManager.logTransaction(
                    paymentUseCase.buildLogPayload(
                        action = LogAction.API_RES_CHECK_TOUCH_TOKEN.value,
                        durationMs = duration,
                        code = responseECResult.code
                    )
                )
                return TouchIdCheckPassed
            } else {
                // A non-"0000" code with data present fails without a log line, unlike the
                // null-data branch.
                return TouchIdCheckFailed(responseECResult.message)
            }
        } else {
            Log.d("Kestrel", "checkECTouchToken_Fail")
            return TouchIdCheckFailed(responseECResult.message)
        }
    }

    /**
     * Fetches a touch token for the given callback token through the EC API. It returns
     * TouchTokenSuccess only when data is non-null and the code is "0000". All other cases fall
     * through to TouchTokenError, which carries no message.
     */
    suspend fun getECTouchToken(callbackToken: String): TouchTokenResult {
        val startTime = System.currentTimeMillis()
        logCollectorManager.logTransaction(
            paymentUseCase.buildLogPayload(
                action = LogAction.API_REQ_GET_TOUCH_TOKEN.value,
                authType = "BIO"
            )
        )
        val responseECResult =
            tokenManager.safeApiCallWithRefresh({ eCRepository.getTouchToken(authDataStoreManager.getAccessToken(), callbackToken).fold({ ECResultMapper.map(it) }, { it.toConnectionException().parErrorECResult() }) }) {}
        if (responseECResult.data != null) {
            if (responseECResult.code == "0000") {
                Log.d("Kestrel", "getECTouchToken_Success")
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime

                logCollectorManager.logTransaction(
                    paymentUseCase.buildLogPayload(
                        action = LogAction.API_RES_GET_TOUCH_TOKEN.value,
                        durationMs = duration,
                        code = responseECResult.code
                    )
                )
                // The cast assumes the mapped data is a TouchTokenResponse; its touchToken field
                // becomes the returned token.
                return TouchTokenSuccess((responseECResult.data as TouchTokenResponse).touchToken)
            }
        } else {
            Log.d("Kestrel", "getECTouchToken_Fail")
        }
        // Reached for null data and for a non-"0000" code, but only the null-data case logs.
        return TouchTokenError
    }

    /**
     * Serves the same purpose as getECTouchToken but goes through pxGoRepository. touchToken is
     * passed as the first argument and the callback URL is wrapped in TouchTokenReq; no stored
     * access token is used.
     */
    suspend fun getTouchToken2(
        touchToken: String,
        callbackTokenUrl: String
    ): TouchTokenResult {
        val startTime = System.currentTimeMillis()
        logCollectorManager.logTransaction(
            paymentUseCase.buildLogPayload(
                action = LogAction.API_REQ_GET_TOUCH_TOKEN.value,
                authType = "BIO"
            )
        )
        val response = pxGoRepository.fetchTouchToken(
            touchToken,
            TouchTokenReq(callbackTokenUrl)
        )
        response
            .onSuccess {
                Log.d("Kestrel", "getTouchToken_Success")
                // The chain skips the block when data, status or code is null, so such a response
                // ends at TouchTokenError. For example, status code 0 returns the token, while
                // code 5 does nothing here.
                it.data?.status?.code?.also { code ->
                    when (code) {
                        0 -> {
                            val endTime = System.currentTimeMillis()
                            val duration = endTime - startTime

                            logCollectorManager.logTransaction(
                                paymentUseCase.buildLogPayload(
                                    action = LogAction.API_RES_GET_TOUCH_TOKEN.value,
                                    durationMs = duration,
                                    code = "${it.code}"
                                )
                            )
                            // This return leaves getTouchToken2 directly from inside the lambda.
                            // The !! holds because reaching code 0 required it.data to be
                            // non-null.
                            return TouchTokenSuccess(it.data!!.data)
                        }  // return touch token
                        else -> {
                        }
                    }
                }
            }
            .onFailure {
                Log.d("Kestrel", "getTouchToken_Fail")
            }
        // Reached on call failure and on any non-zero or missing status code.
        return TouchTokenError
    }

    /**
     * Uses the first stored entry whose phoneNumber equals the saved phone number. No match, or a
     * null enabled flag, yields false.
     */
    suspend fun isBiometricEnabled(): Boolean {
        Log.d("Kestrel", "isBiometricEnabled")
        val tempPhoneNumber = authDataStoreManager.getPhoneNumber()
        val biometricList = authDataStoreManager.getBiometricData()
        val enabled = biometricList.firstOrNull { it.phoneNumber == tempPhoneNumber }?.enabled ?: false
        Log.d("Kestrel", "tempPhoneNumber: $tempPhoneNumber")
        // Each entry is copied with its token replaced by "***" before printing; the stored list
        // itself is unchanged.
        Log.d("Kestrel", "biometricList: ${biometricList.map { it.copy(biometricToken = "***") }}")
        Log.d("Kestrel", "enabled: $enabled")
        return enabled
    }

    /**
     * Checks a touch token through pxGoRepository with the authorization the caller passes in, not
     * the stored access token. Status code 0 passes. Any other or missing code fails with the
     * server's status message, or "Unknown connection error" when there is none. A failed call
     * fails with the connection exception's message.
     */
    suspend fun touchIdCheck(
        authorization: String,
        callbackTokenUrl: String,
        touchToken: String
    ): TouchIdCheckResult {
        val startTime = System.currentTimeMillis()
        logCollectorManager.logTransaction(
            paymentUseCase.buildLogPayload(
                action = LogAction.API_REQ_CHECK_TOUCH_TOKEN.value,
                authType = "BIO"
            )
        )
        val response = pxGoRepository.checkTouchId(
            authorization,
            TouchIdCheckReq(callbackTokenUrl, touchToken)
        )
        // Both fold branches yield a TouchIdCheckResult, so the method has a single return point.
        return response.fold(
            onSuccess = {
                Log.d("Kestrel", "touchIdCheck_Success")
                when (it.data?.status?.code) {
                    0 -> {
                        val endTime = System.currentTimeMillis()
                        val duration = endTime - startTime

                        logCollectorManager.logTransaction(
                            paymentUseCase.buildLogPayload(
                                action = LogAction.API_RES_CHECK_TOUCH_TOKEN.value,
                                durationMs = duration,
                                code = "${it.code}"
                            )
                        )
                        TouchIdCheckPassed
                    }
                    else -> {
                        it.data?.status?.message?.let { message ->
                            TouchIdCheckFailed(message)
                        } ?: TouchIdCheckFailed("Unknown connection error")
                    }
                }
            },
            onFailure = {
                Log.d("Kestrel", "touchIdCheck_Fail")
                TouchIdCheckFailed(it.toConnectionException().message)
            }
        )
    }

    /**
     * Updates or adds a biometric data entry to the biometric list.
     *
     * This function retrieves the current biometric list from the database,
     * then either updates an existing entry or adds a new entry using the provided
     * parameters. After modifying the list, it saves the updated list back to the database.
     *
     * @param phoneNumber The phone number associated with the biometric data.
     * @param biometricToken The biometric token linked to the user (optional).
     * @param enabled Flag to indicate whether biometrics are enabled or not.
     */
    suspend fun updateV2BiometricData(
        phoneNumber: String,
        biometricToken: String? = "",
        enabled: Boolean? = null
    ) {
        // Callers pass a null or empty token to keep the existing one, and a null enabled to keep
        // the existing flag.
        Log.d("Kestrel", "updateV2BiometricData")
        // Only a null or empty token is printed as-is; any other token is masked as "***".
        Log.d("Kestrel", "biometricToken: ${if (biometricToken.isNullOrEmpty()) biometricToken else "***"}")
        Log.d("Kestrel", "enabled: $enabled")
        val biometricList = authDataStoreManager.getBiometricData().toMutableList()
        // Matching is by exact phone number; index is -1 when no entry exists.
        val index = biometricList.indexOfFirst { it.phoneNumber == phoneNumber }
        val newData = if (index != -1) {
            val existing = biometricList[index]
            // Merges the arguments into the existing entry. Example: a stored entry (token "T1",
            // enabled false) updated with ("", true) becomes (token "T1", enabled true).
            existing.copy(
                phoneNumber = existing.phoneNumber?.ifEmpty { phoneNumber },
                biometricToken = if (biometricToken.isNullOrEmpty()) existing.biometricToken else biometricToken,
                enabled = enabled ?: existing.enabled
            )
        } else {
            // A new entry defaults a null token to "" and a null enabled to false.
            BiometricData(
                phoneNumber = phoneNumber,
                biometricToken = biometricToken ?: "",
                enabled = enabled ?: false
            )
        }

        Log.d("Kestrel", "phoneNumber: $phoneNumber")
        Log.d("Kestrel", "biometricList_before: ${biometricList.map { it.copy(biometricToken = "***") }}")
        // An empty phoneNumber leaves the list unchanged, yet the list is still written back
        // below.
        if (phoneNumber.isNotEmpty()) {
            if (index != -1) {
                biometricList[index] = newData
            } else {
                biometricList.add(newData)
            }
        }
        Log.d("Kestrel", "newData: ${newData.copy(biometricToken = "***")}")
        Log.d("Kestrel", "biometricList_after: ${biometricList.map { it.copy(biometricToken = "***") }}")
        // The whole list is replaced in the store. Entries for other phone numbers survive only
        // because they were read and carried over.
        authDataStoreManager.setBiometricData(biometricList)
    }

    /**
     * Marks the phone as biometric-enabled, then asks the EC API for a touch token and saves it.
     * The stored device ID is used as the callback token.
     */
    suspend fun updateV2BiometricToken(
        phoneNumber: String
    ) {
        Log.d("Kestrel", "updateV2BiometricToken")
        // This runs before the network call, so the entry stays enabled even if fetching fails.
        // Its token stays as before, or "" for a new entry.
        updateV2BiometricData(phoneNumber, enabled = true)

        when (val result = getECTouchToken(callbackToken = authDataStoreManager.getDeviceId())) {
            is TouchTokenSuccess -> {
                // An empty token is not stored. Example: a new phone first gets (token "", enabled
                // true), then (token "T1", enabled true) after a successful fetch of "T1".
                if (result.token.isNotEmpty()) {
                    updateV2BiometricData(phoneNumber, result.token, true)
                }
            }

            is TouchTokenError -> {  }
        }
    }


}
