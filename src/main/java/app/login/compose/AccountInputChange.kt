package app.login.compose

import androidx.compose.runtime.MutableState
import com.gc.pxgo.login.LoginViewModel

/**
 * Value change of the account field: keeps the typed number (in the screen and the view model) and
 * shows the field's error row while a non-empty number is not a valid phone number.
 */
class AccountInputChange(
    private val viewModel: LoginViewModel,
    private val showError: MutableState<Any?>,
    private val account: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        account.value = text
        viewModel.phoneNumber = text
        showError.value = text.isNotEmpty() && !viewModel.isValidPhoneNumber(text)
    }
}
