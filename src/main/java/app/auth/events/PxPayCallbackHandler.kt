/*
 * Handles a redirect URI by sending its code as the second submitForm argument. On success it
 * saves the returned tokens and posts LoginSuccess2 with the web flag. Any failure posts
 * LoginFailed with the fixed code and the localized server error text.
 */
package app.auth.events

import android.net.Uri
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.login.response.PxPayAuthorizeResponse
import com.gc.pxgo.login.LoginViewModel

// Exchanges a callback code for tokens, stores them and reports whether the callback came from the web path.
class PxPayCallbackHandler(
    private val viewModel: LoginViewModel,
    private val uri: Uri,
    private val code: String?
) {
    suspend fun handle() {
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, true)) break
        }

        // True only when the URI path contains "web". For example, a path "/pay/web/return" gives
        // true, and a null path gives false.
        val isWebMode = uri.path?.contains("web") == true

        // A null code skips the network call, so result stays null and the failure branch runs.
        val result = if (code != null) {
            viewModel.loginUseCase.submitForm("", code)
        } else null

        val response = result?.data as PxPayAuthorizeResponse?

        if (result == null || response == null || response.accessToken.isNullOrEmpty()) {
            while (true) {
                val current = viewModel.loadingState
                val curVal = current.value
                if (current.compareAndSet(curVal, false)) break
            }
            val msg = viewModel.context.getString(R.string.dialog_server_error)
            // A missing code, missing data and an empty token all produce this same event, so
            // listeners cannot tell them apart.
            viewModel.sendEvent(LoginFailed("2147483647", msg))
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

            viewModel.sendEvent(LoginSuccess2(false, isWebMode))
        }
    }
}
