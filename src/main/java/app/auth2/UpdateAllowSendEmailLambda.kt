/*
 * Updates the allow-send-email setting with the access token read when invoke runs and the flag
 * fixed at construction. Success is mapped with ECResultMapper and a failure becomes a connection
 * error ECResult. A debug log records the call and whichever branch ran.
 */
package app.auth2

import android.util.Log
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

class UpdateAllowSendEmailLambda(private val owner: AuthRepositoryHolder, private val allowSendEmail: Boolean) {
    suspend operator fun invoke(): ECResult<*> {
        Log.d("Sammm", "Call updateAllowSendEmail API")
        return owner.ecRepository.updateAllowSendEmail(owner.authDataStore.getAccessToken(), allowSendEmail).fold(
            onSuccess = { model ->
                Log.d("Sammm", "updateAllowSendEmail_onSuccess")
                ECResultMapper.map(model)
            },
            onFailure = { exception ->
                Log.d("Sammm", "updateAllowSendEmail_onFailure")
                exception.toConnectionException().parErrorECResult()
            }
        )
    }
}
