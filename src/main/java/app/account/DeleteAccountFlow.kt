/*
 * Runs the account-removal request once and reports the outcome through callbacks. beforeDelete
 * runs first, then the controller's deleteAccountWithId. A data value of true counts as success;
 * any other value, null included, goes to onFailure with the result code and a message.
 */
package app.account

import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage

class DeleteAccountFlow(
    private val beforeDelete: () -> Unit,
    private val controller: DeleteAccountController,
    private val onSuccess: () -> Unit,
    private val onFailure: (code: String, message: String) -> Unit
) {
    suspend operator fun invoke() {
        beforeDelete()

        val result = controller.deleteAccountWithId()
        if (result.data == true) {
            onSuccess()
            // Session data is cleared only after onSuccess returns, so the callback still runs
            // with the session in place.
            controller.memberUseCase.clearAllSessionData()
        } else {

            val code = result.getResultCode()
            // These result codes share one generic error message
            val message = when (code) {
                "2147483645",
                "2147483646",
                "2147483647" -> {
                    controller.context.getString(R.string.no_internet)
                }

                else -> result.getResultMessage()
            }
            onFailure(code, message!!)
        }
    }
}
