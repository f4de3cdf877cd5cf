/*
 * Loads the list kept in viewModel.customerCenterList once and reuses it afterwards. If a
 * non-empty list is already cached, the API is skipped. Otherwise fetchProfile is called and its
 * data is stored sorted, or a failure event is sent. A final check sends the list in a success
 * event only when it holds items.
 */
package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.flow.update

class LoadSortedListAction(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // 1. 調整要改 true
        viewModel.loadingState.update { true }
        // 2. 如果已經有資料，不重複呼叫
        if(viewModel.customerCenterList?.isNotEmpty() == true) {
            viewModel.loadingState.update { false }
        } else {
            // 3. 呼叫 API 拿資料
            val result = viewModel.loginUseCase.fetchProfile()
            // 4. 資料不為空時排序後保存
            if(result.data != null) {
                // The list is sorted by sortIndex; for example, indexes 3, 1, 2 are stored as 1,
                // 2, 3.
                viewModel.customerCenterList = result.data.sortedBy { it.sortIndex }
                // 5. 調整要改 false
                viewModel.loadingState.update { false }
            } else {
                // 6. 取得錯誤訊息
                val resultCode = result.getResultCode()
                val resultMessage = when(resultCode) {
                    "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                    "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                    "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                    else -> result.getResultMessage()
                }
                // 7. 調整要改 false
                viewModel.loadingState.update { false }
                // 8. 更新錯誤訊息
                viewModel.sendEvent(FetchCustomerCenterFailed(resultCode, resultMessage))
            }
        }
        // 9. 確認直有本地資料
        if(viewModel.customerCenterList?.isNotEmpty() == true) {
            viewModel.customerCenterList?.let { viewModel.sendEvent(FetchCustomerCenterSuccess(it)) }
        }
    }
}
