/*
 * Clears all session data via tokenApi; a null tokenApi skips the call.
 */
package app.auth

suspend fun authSuspendLambda(
    tokenManager: TokenRefreshManager
) {
    tokenManager.tokenApi?.clearAllSessionData()
}
