/*
 * Requests a payment token for a member code with the stored access token, then folds the
 * repository Result into an ECResult: success is mapped and failures become a connection-error
 * result.
 */
package app.auth2

import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.result.ECResultMapper
import app.error.toConnectionException

suspend fun ECFlowController.REPOSITORYVALUE(memberCode: String?): ECResult<*> {
    val token = authDataStore.getAccessToken()
    // A null memberCode is sent as an empty string.
    val result = repository.requestPaymentToken(token,memberCode.orEmpty())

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
