/*
 * Exposes TokenRefreshManager's PxGo token fetch, returning its result unchanged.
 */
package app.auth

import com.gc.pxgo.compose.application.data.model.ECResult

internal suspend fun TokenRefreshManager.requestPxgoToken(): ECResult<*>?{
    return fetchPxGoToken()
}
