/*
 * Removes a member account using the stored access token, then folds the repository Result into an
 * ECResult: success goes through ECResultMapper, failure becomes a connection-error result.
 */
package app.auth2

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.result.ECResultMapper
import app.error.toConnectionException

suspend fun MemberDataSource.removeMemberAccount(value: String?): ECResult<*> {
    val token = authDataStoreManager.getAccessToken()

    // A null value is sent as an empty string rather than skipping the call.
    val result = eCRepository.removeAccount(token, value.orEmpty())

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
