/*
 * Binds an account with the given code. The shared loading flag is raised around
 * loginUseCase.bindAccount, which gets viewModel.phoneNumber as its token. A non-null data field
 * counts as success; anything else sends a failure event carrying the result code and a chosen
 * message.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class CheckAccountAction(private val code: String, private val viewModel: LoginViewModel) {
    suspend fun invoke() {
        // 1. 取得 token
        val token = viewModel.phoneNumber

        // 2. loading 中
        viewModel.loadingState.update { true }

        // 3. 呼叫 API 拿資料
        val result = viewModel.loginUseCase.bindAccount(token, code)

        // 4. loading 完成
        viewModel.loadingState.update { false }

        // 5. 資料不為空即成功
        if (result.data != null) {
            viewModel.sendEvent(BindAccountSuccess)
        } else {
            // 6. 取得錯誤訊息
            val resultCode = result.getResultCode()
            // Three result codes show the app's own internal-error string instead of the server
            // message; every other code falls through to getResultMessage().
            val resultMessage = when (resultCode) {
                "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                else -> result.getResultMessage()
            }

            // 7. 更新錯誤訊息
            viewModel.sendEvent(SendValidCodeFailed(resultCode, resultMessage))
        }
    }
}
