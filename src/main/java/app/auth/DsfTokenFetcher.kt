/*
 * Exposes TokenRefreshManager's DSF token fetch, returning its result unchanged.
 */
package app.auth

import com.gc.pxgo.compose.application.data.model.ECResult

internal suspend fun TokenRefreshManager.requestDsfToken(): ECResult<*>?{
    return fetchDsfToken()
}
