/*
 * Birthday check screen: the typed birthday and its error are held in remembered state, and the
 * birthday must match the "yyyy / MM / dd" pattern before it is submitted to the view model. The
 * answer does not come back from the submit call. It arrives on the view model's event flow, which
 * a launched effect collects: a passed check navigates to "resetPassword", and a failed one shows
 * an error under the field. Editing the field clears any shown error.
 */
package app.entry

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.A_2
import app.auth.events.IdentityAuthenticateFailed
import app.auth.events.IdentityAuthenticateSuccess
import app.auth.events.SubmitVerificationAction
import app.login.compose.PlainInputForm
import app.login.compose.PlainLoginPage
import app.login.compose.VerificationType
import app.ui.util.callComposable
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.launch

/** "userIdentification": the member confirms the birthday before resetting the password. */
fun EntryScreen(loginViewModel: LoginViewModel, loginNavController: A_2, composer: T.o_2, changed: Int) = callComposable(composer) {
    // Starts empty, so a submit with nothing typed fails the pattern check.
    var birthday by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on the view model, so collection restarts only when a different view model is passed.
    // It runs while the screen stays composed.
    LaunchedEffect(loginViewModel) {
        // A success event whose identityAuthenticate is false is still shown as an error.
        loginViewModel.eventFlow.collect { event ->
            when (event) {
                is IdentityAuthenticateSuccess ->
                    if (event.identityAuthenticate) loginNavController.navigate("resetPassword") else error = "身分驗證失敗"
                is IdentityAuthenticateFailed -> error = event.errMsg
                else -> Unit
            }
        }
    }
    PlainLoginPage("身分驗證", { loginNavController.popBackStack() }) {
        PlainInputForm("出生日期 (yyyy / MM / dd)", birthday, { birthday = it; error = null }, error, "下一步") {
            // The spaces around the slashes are required: "1990 / 01 / 31" passes, and
            // "1990/01/31" does not.
            if (!Regex("\\d{4} / \\d{2} / \\d{2}").matches(birthday)) {
                error = "請輸入正確的出生日期"
            } else {
                // Runs in the screen's scope, so leaving the screen cancels a pending submit.
                scope.launch { SubmitVerificationAction(VerificationType.BirthdayString, birthday, loginViewModel).invoke(this) }
            }
        }
    }
}
