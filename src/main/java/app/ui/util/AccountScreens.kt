/*
 * Runs the registration page: the typed number and an error live in remembered state, submit
 * checks the number locally before asking the view model, and an effect turns CheckMobile events
 * into a move to SMS verification or a message.
 */
package app.ui.util

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.gc.pxgo.login.LoginViewModel

/** Account screens of the login flow. */
object AccountScreens {
    /** "registration": a new member enters the phone number, then verifies it by SMS. */
    @JvmStatic
    fun AccountScreen(loginViewModel: LoginViewModel, loginNavController: A_2, composer: T.o_2, changed: Int) = callComposable(composer) {
        var phone by remember { mutableStateOf("") }
        var error by remember { mutableStateOf<String?>(null) }
        // Keyed on the view model, so collection starts once and lasts while the page is shown; a
        // new view model instance restarts it.
        LaunchedEffect(loginViewModel) {
            // An existing member is told the number is taken; only a new number goes on to SMS
            // verification.
            loginViewModel.eventFlow.collect { event ->
                when (event) {
                    is CheckMobileSuccess ->
                        if (event.isMember) error = "此手機號碼已註冊" else loginNavController.navigate("smsVerification/register")
                    is CheckMobileFailed -> error = event.errMsg
                    else -> Unit
                }
            }
        }
        PlainLoginPage("註冊", { loginNavController.popBackStack() }) {
            PlainInputForm("手機號碼", phone, { phone = it; error = null }, error, "下一步") {
                // A bad number shows the error without calling the view model; for a good one, the
                // outcome comes back through the events above.
                if (loginViewModel.isValidPhoneNumber(phone)) loginViewModel.submitPhoneNumber(phone) else error = "請輸入正確的手機號碼"
            }
            // the terms, the privacy policy and customer service open from here
            TextButton(onClick = { loginNavController.navigate("terms/terms") }) { Text("會員服務條款") }
            TextButton(onClick = { loginNavController.navigate("terms/policy") }) { Text("隱私權政策") }
            TextButton(onClick = { loginNavController.navigate("customerService") }) { Text("客服中心") }
        }
    }
}
