/*
 * Fetches the app system properties for the terms screen, sets the view model's loading flag to
 * true before the request and back to false after it returns, and reports the outcome through
 * submitTerms. A failed fetch submits FetchTermsFailed. After that, the terms text is read from
 * whatever appSystemProperties the model holds. So a model that already has earlier data can also
 * submit FetchTermsSuccess after a failure.
 */
package app.account

import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel
import kotlinx.coroutines.flow.update

internal class DeleteAccountTermsLoader(private val model: DeleteAccountTermsViewModel) {
    suspend fun loadTerms() {
        // 更新 UI 狀態為載入中
        model.run {
            isLoading.update { true }

            // 取得系統屬性清單
            val result = repository.fetchAppSystemProperties()

            // 更新 UI 狀態為完成載入
            isLoading.update { false }

            // 處理回傳結果
            if (result.data != null) {
                // 成功獲取資料
                appSystemProperties = result.data!!
            } else {
                // 取得資料失敗
                val resultCode = result.getResultCode()
                // The three listed codes use the localized network error string, and any other
                // code uses the result's own message; if that message is null, the !! below throws
                // a NullPointerException.
                val failedMessage: String? = when (resultCode) {
                    "2147483645", "2147483646", "2147483647" -> {
                        // 特定錯誤代碼使用本地化訊息
                        context.getString(R.string.network_connection_error)
                    }
                    else -> {
                        // 其他錯誤使用結果中的訊息
                        result.getResultMessage()
                    }
                }
                // 提交錯誤事件
                submitTerms(FetchTermsFailed(resultCode, failedMessage!!))
            }

            // Only the first property with type 17 is used; if there is no such entry, or its
            // value is null or empty, nothing is submitted.
            val s =
                appSystemProperties?.find { it.type == 17 }?.value

            // 如果服務條款不為空，則提交成功事件
            s?.let {
                if (it.isNotEmpty()) {
                    submitTerms(FetchTermsSuccess(it))
                } else null
            }
        }
    }
}
