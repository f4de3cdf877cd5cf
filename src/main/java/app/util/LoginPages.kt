/*
 * Runs the forgot-password page, the mirror of registration: the same phone form and CheckMobile
 * handling, but here only an existing member goes on to SMS verification and an unknown number
 * gets the error.
 */
package app.util

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.A_2
import app.auth.events.CheckMobileFailed
import app.auth.events.CheckMobileSuccess
import app.login.compose.PlainInputForm
import app.login.compose.PlainLoginPage
import app.ui.util.callComposable
import com.gc.pxgo.login.LoginViewModel

/** Pages of the login flow. */
object LoginPages {
    /** "forgotPassword/{from}": a member enters the phone number, then verifies it by SMS. */
    @JvmStatic
    fun LoginContent(loginViewModel: LoginViewModel, loginNavController: A_2, composer: T.o_2, changed: Int) = callComposable(composer) {
        // Prefilled from the view model's number, which is read only on first composition because
        // of remember.
        var phone by remember { mutableStateOf(loginViewModel.phoneNumber) }
        var error by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(loginViewModel) {
            loginViewModel.eventFlow.collect { event ->
                when (event) {
                    is CheckMobileSuccess ->
                        if (event.isMember) loginNavController.navigate("smsVerification/forgotPassword") else error = "此手機號碼尚未註冊"
                    is CheckMobileFailed -> error = event.errMsg
                    else -> Unit
                }
            }
        }
        PlainLoginPage("忘記密碼", { loginNavController.popBackStack() }) {
            // Typing clears the error; an invalid number is rejected here, and for a valid one the
            // answer arrives as an event.
            PlainInputForm("手機號碼", phone, { phone = it; error = null }, error, "下一步") {
                if (loginViewModel.isValidPhoneNumber(phone)) loginViewModel.submitPhoneNumber(phone) else error = "請輸入正確的手機號碼"
            }
        }
    }
}
