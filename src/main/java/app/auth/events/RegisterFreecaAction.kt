/*
 * Submits the stored real-name form to apply for a Freeca account and, on success, stores the
 * returned session. The form in viewModel.applyFreecaInputReq must be set first, or the action
 * fails at once. The birthday is reformatted and placed in a copy of the form. applyFreeca then
 * gets the token, phone, account and invite code. The result is either saved auth data plus
 * LoginSuccess2, or SignUpFailed.
 */
package app.auth.events

import app.auth2.AuthService
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class RegisterFreecaAction(private val inviteCode: String?, private val viewModel: LoginViewModel) {
    suspend fun invoke() {
        // 1. loading 中
        viewModel.loadingState.update { true }
        // 2. 取得實名填寫資料
        val applyFreecaInput = viewModel.applyFreecaInputReq
        // A missing form is reported with code "2147483647" and the local internal-error string.
        // The flag is lowered before returning so the screen does not stay loading.
        if (applyFreecaInput == null) {
            viewModel.loadingState.update { false }
            val resultMessage = viewModel.context.getString(R.string.login_internal_error)
            viewModel.sendEvent(SignUpFailed("2147483647", resultMessage))
            return
        }

        // 3. 轉換生日格式
        val birthDay = AuthService.formatDate(applyFreecaInput.birthDay.orEmpty(), "yyyyMMdd")
        // 4. 取得 Token
        val token = viewModel.phoneNumber
        val phone = viewModel.phone
        val account = viewModel.account
        // The reformatted birthday goes into a copy, and the form held by the view model is not
        // reassigned.
        val applyFreeca = applyFreecaInput.copy(birthDay = birthDay)
        val result =
            viewModel.loginUseCase.applyFreeca(token, phone, account, applyFreeca, inviteCode.orEmpty())

        if (result.data != null) {
            val signUpData = result.data
            viewModel.loadingState.update { false }

            // This saves the new access and refresh tokens, member id, payload and dsfToken.
            // viewModel.phoneNumber is read again here, not taken from the local token above.
            viewModel.authDataStoreManager.saveAuthData(
                signUpData.accessToken,
                signUpData.refreshToken,
                viewModel.phoneNumber,
                signUpData.memberId,
                signUpData.payload,
                signUpData.dsfToken,
            )
            // LoginSuccess2 is sent once the new session is saved, for the screens that read it.
            viewModel.sendEvent(LoginSuccess2(true, false))
        } else {
            viewModel.loadingState.update { false }
            val resultCode = result.getResultCode()
            val resultMessage = when (resultCode) {
                "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(SignUpFailed(resultCode, resultMessage))
        }
    }
}
