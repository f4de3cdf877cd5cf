/*
 * Loads member info for a member code with the stored access token and a refresh flag. It logs
 * only whether a token is present, then maps success through ECResultMapper and turns failures
 * into a connection-error result.
 */
package app.auth2

import android.util.Log
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.result.ECResultMapper
import app.error.toConnectionException

suspend fun MemberDataSource.loadMemberInfo(
    isRefresh: Boolean,
    memberCode: String?
): ECResult<*> {
    val token = authDataStoreManager.getAccessToken()
    // Only whether a token is present is logged, never its value
    Log.d("DevLog", "getMemberInfo_token: " + if (token.isNullOrEmpty()) "<empty>" else "<redacted>")
    // The token is read from the store a second time here, and a null memberCode is sent as an
    // empty string.
    val result = eCRepository.getMemberInfo(authDataStoreManager.getAccessToken(), isRefresh, memberCode.orEmpty())

    return result.fold(
        onSuccess = { apiResult ->
            ECResultMapper.map(apiResult)
        },
        onFailure = { e ->
            val cause = e.toConnectionException()
            cause.parErrorECResult()
        }
    )
}
