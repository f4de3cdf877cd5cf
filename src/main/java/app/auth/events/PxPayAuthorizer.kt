/*
 * Sends an authorization code as the first submitForm argument. With a non-empty access token it
 * saves every returned token and member field, clears the busy flag and posts LoginSuccess2(false,
 * false). A null response or an empty token runs onFailure instead and posts no event.
 */
package app.auth.events

import com.gc.pxgo.compose.application.data.model.login.response.PxPayAuthorizeResponse
import com.gc.pxgo.login.LoginViewModel

// Exchanges an authorization code for tokens and stores them; calls onFailure when no token comes back.
class PxPayAuthorizer(
    private val viewModel: LoginViewModel,
    private val code: String,
    private val onFailure: () -> Unit
) {
    suspend fun authorize() {
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, true)) break
        }

        val result = viewModel.loginUseCase.submitForm(code, "")
        // A null data value becomes a null response here, which the next check treats as a
        // failure.
        val response = result.data as PxPayAuthorizeResponse?

        if (response == null || response.accessToken.isNullOrEmpty()) {
            // onFailure runs while the busy flag is still set; the flag is cleared only
            // afterwards.
            onFailure()
            while (true) {
                val current = viewModel.loadingState
                val curVal = current.value
                if (current.compareAndSet(curVal, false)) break
            }
        } else {
            viewModel.authDataStoreManager.saveAuthData(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                phoneNumber = response.phoneNumber,
                memberId = response.memberId,
                payload = response.payload,
                dsfToken = response.dsfToken
            )

            while (true) {
                val current = viewModel.loadingState
                val curVal = current.value
                if (current.compareAndSet(curVal, false)) break
            }

            viewModel.sendEvent(LoginSuccess2(false, false))
        }
    }
}
