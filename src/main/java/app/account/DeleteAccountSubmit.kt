/*
 * Checks the password through the view model's memberDataSource and reports the outcome with
 * submitIdentification, raising isLoading around the call. A data value of true yields
 * CheckBirthdaySuccess. Any other non-null value yields CheckBirthdayFailed with the
 * incorrect-credentials text. Null data counts as a request failure whose message depends on the
 * result code.
 */
package app.account

import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel
import kotlinx.coroutines.flow.update

class DeleteAccountSubmit(
    private val viewModel: DeleteAccountIdentificationViewModel,
    private val password:String
) {
    suspend operator fun invoke() {
        viewModel.isLoading.update { true }

        val result = viewModel.memberDataSource(password = password)

        // Loading is turned off before the result is inspected, so every branch below reports with
        // loading already off.
        viewModel.isLoading.update { false }

        if (result.data != null) {
            if (result.data == true) {
                // data equals true here, so the Boolean cast always succeeds.
                viewModel.submitIdentification(CheckBirthdaySuccess(result.data as Boolean))
            } else {
                val code = result.getResultCode()
                val message = viewModel.context.getString(R.string.incorrect_credentials)
                viewModel.submitIdentification(CheckBirthdayFailed(code, message))
            }
        } else {
            val code = result.getResultCode()
            // These result codes share one generic error message
            val message = when (code) {
                "2147483645",
                "2147483646",
                "2147483647" -> {
                    viewModel.context.getString(R.string.no_internet)
                }

                else -> result.getResultMessage()
            }

            viewModel.submitIdentification(CheckBirthdayFailed(code, message!!))
        }
    }
}
