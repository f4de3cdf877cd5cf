/*
 * Invoking this clears all session data via the holder's memberUseCase.
 */
package app.auth2

class ResetStateAfterPushLambda(private val owner: AuthRepositoryHolder) {
    suspend operator fun invoke() {
        owner.memberUseCase.clearAllSessionData()
    }
}
