/*
 * Sends the allowPush flag and pushKey, fixed at construction, to updateAllowPush with the access
 * token read when invoke runs. A successful Result is mapped with ECResultMapper and a failure is
 * turned into a connection error ECResult. A debug log marks the call and each outcome.
 */
package app.auth2

import android.util.Log
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

class UpdateAllowPushLambda(private val owner: AuthRepositoryHolder, private val allowPush: Boolean, private val pushKey: String) {
    suspend operator fun invoke(): ECResult<*> {
        Log.d("Sammm", "Call updateAllowPush API")
        return owner.ecRepository.updateAllowPush(owner.authDataStore.getAccessToken(), allowPush, pushKey).fold(
            onSuccess = { model ->
                Log.d("Sammm", "updateAllowPush_onSuccess")
                ECResultMapper.map(model)
            },
            onFailure = { exception ->
                Log.d("Sammm", "updateAllowPush_onFailure")
                exception.toConnectionException().parErrorECResult()
            }
        )
    }
}
