/*
 * Runs the push-permission toggle. It raises the loading flag, runs deviceRegistrationJob in an
 * async child of the given scope, waits for it at once, and then clears the flag. A result whose
 * data is true commits the new setting. Any other result becomes an UpdateAllowPushFailed UI event
 * that carries the result code and a message.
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
 * 執行推播設定流程與錯誤處理。
 */
suspend fun SettingsViewModel.pushPermissionJob(scope: CoroutineScope, allowPush: Boolean) {
    // Show loading spinner before starting API calls
    _isLoading.update { true }

    // Start the API call
    val deviceRegistrationDeferred =
        scope.async { deviceRegistrationJob(allowPush) }

    // Wait for the operation to complete
    val deviceRegistrationResult = deviceRegistrationDeferred.await()

    // Hide loading spinner after the API call completes
    _isLoading.update { false }

    // Only data that is exactly true counts as success. Null or false take the error branch, so
    // _allowPush keeps its previous value.
    if (deviceRegistrationResult.data != null && deviceRegistrationResult.data == true) {
        Log.d("Timmm", "result.data == true")
        Log.d("Timmm", "allowPush: $allowPush")
        _allowPush.value = allowPush
    } else {
        val resultData = deviceRegistrationResult
        val code = resultData.getResultCode()
        // The three listed codes share the account-disabled string. Any other code shows the
        // result's own message.
        val message =
            when (code) {
                "2147483645",
                "2147483646",
                "2147483647",
                -> context.getString(R.string.account_disable_common_content)

                else -> resultData.getResultMessage()
            }

        sendUiEvent(UpdateAllowPushFailed(code, message))
    }
}
