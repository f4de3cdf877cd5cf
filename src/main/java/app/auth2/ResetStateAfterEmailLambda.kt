/*
 * On invoke, clears all session data through the holder's memberUseCase.
 */
package app.auth2

class ResetStateAfterEmailLambda(private val owner: AuthRepositoryHolder) {
    suspend operator fun invoke() {
        owner.memberUseCase.clearAllSessionData()
    }
}
