/*
 * Runs the email-sending toggle. It raises the loading flag, runs accountNotifyJob in an async
 * child of the given scope, waits for it at once, and then clears the flag. A result whose data is
 * true commits the setting. Any other result becomes an UpdateAllowSendEmailFailed UI event with
 * the result code and a message.
 */
package app.settings

import android.util.Log
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * 執行寄件設定流程與錯誤處理。
 */
suspend fun SettingsViewModel.sendPermissionJob(scope: CoroutineScope, allowSend: Boolean) {
    // Show loading spinner before starting API calls
    _isLoading.update { true }

    // Start the API call
    val accountNotifyDeferred = scope.async { accountNotifyJob(allowSend) }

    // Wait for the operation to complete
    val accountNotifyResult = accountNotifyDeferred.await()

    // Hide loading spinner after the API call completes
    _isLoading.update { false }

    // Only data that is exactly true counts as success. Null or false leave _allowSend unchanged
    // and take the error branch.
    if (accountNotifyResult.data != null && accountNotifyResult.data == true) {
        Log.d("Timmm", "result.data == true")
        Log.d("Timmm", "allowSend: $allowSend")
        _allowSend.value = allowSend
    } else {
        val resultData = accountNotifyResult
        val code = resultData.getResultCode()
        // The three listed codes map to the shared account-disabled string. Every other code uses
        // the result's message.
        val message =
            when (code) {
                "2147483645",
                "2147483646",
                "2147483647",
                -> context.getString(R.string.account_disable_common_content)

                else -> resultData.getResultMessage()
            }

        sendUiEvent(UpdateAllowSendEmailFailed(code, message))
    }
}
