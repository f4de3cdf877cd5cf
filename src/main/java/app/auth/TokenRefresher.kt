/*
 * Refreshes the PxGo token and then the DSF token, each only when it is expired, empty in the
 * caller's Ref, or forced. Each new value is both saved and written back into its Ref, so stored
 * and local copies match. Returns null only when a needed DSF fetch yields no data, and Unit
 * otherwise.
 */
package app.auth

import com.gc.pxgo.compose.application.data.model.login.response.GetDsfTokenResponse
import com.gc.pxgo.compose.application.data.model.login.response.GetPxgoTokenResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun TokenRefreshManager.refreshTokens(
    scope: CoroutineScope,
    force: Boolean,
    pxgoTokenLocal: Ref.ObjectRef<String>,
    dsfTokenLocal: Ref.ObjectRef<String>
): Unit? {
    if (isPxGoTokenExpired() || pxgoTokenLocal.element.isEmpty() || force) {
        val pxgoJob = scope.async { fetchPxGoToken() }
        // Awaiting at once makes each fetch run in sequence; PxGo data that is null leaves the Ref
        // unchanged but still reaches the DSF step.
        val ecResult = pxgoJob.await()
        (ecResult.data as GetPxgoTokenResponse?)?.let { response ->
            savePxGoToken(response.pxgoToken)
            pxgoTokenLocal.element = response.pxgoToken
        }
    } else {
        // Logs with fixed arguments when the current PxGo token is kept.
        logPxGoTokenResponse(0, "0", true)
    }

    isDsfTokenExpired().let { dsfExpired ->
        if (dsfExpired || dsfTokenLocal.element.isEmpty() || force) {
            val dsfJob = scope.async { fetchDsfToken() }
            val ecResult = dsfJob.await()
            // No DSF token in the response: report null to the caller
            (ecResult.data as GetDsfTokenResponse?)?.let { response ->
                saveDsfToken(response.dsfToken)
                dsfTokenLocal.element = response.dsfToken
            } ?: return null
        } else {
            logDsfTokenResponse(0, "0", true)
        }
    }
    return Unit
}
