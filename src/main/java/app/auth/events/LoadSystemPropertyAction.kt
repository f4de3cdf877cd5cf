/*
 * Looks up one system property by its type. The whole property list is fetched only when
 * viewModel.systemProperties holds no non-empty list. A fetch either stores the data as it is or
 * sends FetchTermsFailed. The cached list is then searched for the first entry of the matching
 * type.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class LoadSystemPropertyAction(
    private val type: Int,
    private val viewModel: LoginViewModel,
) {

    suspend operator fun invoke() {
        // 1. 調整要改 true
        viewModel.loadingState.update { true }

        // 2. 如果已經有資料，不重複呼叫
        if (viewModel.systemProperties?.isNotEmpty() == true) {
            viewModel.loadingState.update { false }
        } else {
            // 3. 呼叫 API 拿資料
            val result = viewModel.loginUseCase.fetchNonEmptyData()
            // 4. 資料不為空時保存屬性清單
            if (result.data != null) {
                viewModel.systemProperties = result.data
                // 5. 調整要改 false
                viewModel.loadingState.update { false }
            } else {
                // 6. 取得錯誤訊息
                val resultCode = result.getResultCode()
                val resultMessage = when (resultCode) {
                    "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                    "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                    "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                    else -> result.getResultMessage()
                }
                // 7. 調整要改 false
                viewModel.loadingState.update { false }
                // 8. 更新錯誤訊息
                viewModel.sendEvent(
                    FetchTermsFailed(
                        resultCode,
                        resultMessage,
                    ),
                )
            }
        }
        // 9. 確認直有本地資料
        val property = viewModel.systemProperties?.firstOrNull { it.type == type }?.value?.takeIf { it.isNotEmpty() }
        property?.let { viewModel.sendEvent(FetchTermsSuccess(it)) }
    }
}
