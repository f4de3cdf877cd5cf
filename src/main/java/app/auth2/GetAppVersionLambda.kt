/*
 * Calls getAppVersion on the holder's ecRepository without sending an access token. A successful
 * Result is mapped through ECResultMapper and a failure becomes a connection error ECResult. A
 * debug log is written for the call and for each outcome.
 */
package app.auth2

import android.util.Log
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

class GetAppVersionLambda(private val owner: AuthRepositoryHolder) {
    suspend operator fun invoke(): ECResult<*> {
        Log.d("Sammm", "Call getAppVersion API")
        return owner.ecRepository.getAppVersion().fold(
            onSuccess = { model ->
                Log.d("Sammm", "getAppVersion_onSuccess")
                ECResultMapper.map(model)
            },
            onFailure = { exception ->
                Log.d("Sammm", "getAppVersion_onFailure")
                exception.toConnectionException().parErrorECResult()
            }
        )
    }
}
