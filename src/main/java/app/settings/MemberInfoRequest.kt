/*
 * Suspending request run against the settings view model. It raises the loading flag, fetches
 * member info through the token manager's call-with-refresh wrapper, and lowers the flag. It then
 * either copies the push and e-mail flags into state or sends a failure event.
 */
package app.settings

import app.auth2.GetMemberInfoLambda
import app.auth2.AuthLambda
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.getMemberInfo.GetMemberInfoResponse
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.flow.update

/**
 * Reads the member's info (with a token refresh when needed) and sets the push and e-mail switches
 * from it; a failure goes to the screen as [GetMemberInfoFailed].
 */
class MemberInfoRequest(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        _isLoading.update { true }
        val deviceId = authDataStoreManager.getDeviceId()
        val result = settingsUseCase.tokenManager.safeApiCallWithRefresh(
            { GetMemberInfoLambda(settingsUseCase, false, deviceId)() },
            { AuthLambda(settingsUseCase, 2)() },
        )
        // Cleared before the result is inspected, so a failure event arrives with loading already
        // off.
        _isLoading.update { false }
        val info = result.data as? GetMemberInfoResponse
        if (info != null) {
            _allowPush.value = info.allowPush
            _allowSend.value = info.allowSendEmail
        } else {
            val code = result.getResultCode()
            // Three specific codes show the account_disable_common_content string instead of the
            // server message; any other code keeps the response's message.
            val message = when (code) {
                "2147483645", "2147483646", "2147483647" -> context.getString(R.string.account_disable_common_content)
                else -> result.getResultMessage()
            }
            sendUiEvent(GetMemberInfoFailed(code, message))
        }
    }
}
