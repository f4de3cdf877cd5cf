/*
 * Thin pass-through over PxPayService: both methods forward the uid and return the service's
 * result unchanged, and the logout first wraps it in a LogoutReq.
 */
package app.ec.api

import com.gc.pxgo.compose.application.data.model.logout.LogoutReq
import com.gc.pxgo.compose.application.data.remote.PxPayService

class PxPayRepository(private val service: PxPayService) {
    suspend fun fetchPxPayPayload(pxGoUid: String) = service.pxPayGetPayload(pxGoUid)

    suspend fun webLogout(pxGoUid: String) = service.webLogout(
        LogoutReq(pxGoUid)
    )
}
