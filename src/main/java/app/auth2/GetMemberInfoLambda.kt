/*
 * Fetches member info with the stored access token, the allowPush flag and memberKey, all fixed
 * when the object is built. A successful Result goes through ECResultMapper and a failure becomes
 * a connection error ECResult. The token is read each time invoke runs.
 */
package app.auth2

import android.util.Log
import app.error.toConnectionException
import app.result.ECResultMapper
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult

class GetMemberInfoLambda(private val owner: AuthRepositoryHolder, private val allowPush: Boolean, private val memberKey: String) {
    suspend operator fun invoke(): ECResult<*> {
        Log.d("Sammm", "Call getMemberInfo API")
        return owner.ecRepository.getMemberInfo(owner.authDataStore.getAccessToken(), allowPush, memberKey).fold(
            onSuccess = { model ->
                Log.d("Sammm", "getMemberInfo_onSuccess")
                ECResultMapper.map(model)
            },
            onFailure = { exception ->
                Log.d("Sammm", "getMemberInfo_onFailure")
                exception.toConnectionException().parErrorECResult()
            }
        )
    }
}
