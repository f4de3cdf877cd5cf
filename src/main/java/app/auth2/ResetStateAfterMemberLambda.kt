/*
 * On invoke, asks the holder's memberUseCase to clear all session data.
 */
package app.auth2

class ResetStateAfterMemberLambda(private val owner: AuthRepositoryHolder) {
    suspend operator fun invoke() {
        owner.memberUseCase.clearAllSessionData()
    }
}
