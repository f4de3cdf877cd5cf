/*
 * Clears every session datum in memberUseCase on the IO dispatcher, suspending the caller until
 * done.
 */
package app.auth2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberDataSource.memberUseCaseRefresh() {
    withContext(Dispatchers.IO) {
        memberUseCase.clearAllSessionData()
    }
}
