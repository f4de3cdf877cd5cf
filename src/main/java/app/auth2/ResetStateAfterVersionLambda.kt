/*
 * Invoking this has memberUseCase on the holder clear all session data.
 */
package app.auth2

class ResetStateAfterVersionLambda(private val owner: AuthRepositoryHolder) {
    suspend operator fun invoke() {
        owner.memberUseCase.clearAllSessionData()
    }
}
