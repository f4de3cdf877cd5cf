package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.A_2
import app.auth.events.ActivityHost
import app.auth.events.EnterAuthCheckPageFailed
import app.auth.events.EnterAuthCheckPageSuccess
import app.auth.events.LoginFailed
import app.auth.events.LoginSuccess2
import app.auth.events.SetAccountAction
import app.auth.events.SendValidCodeFailed
import app.auth.events.SetPaymentPasswordDone
import app.auth.events.SignUpFailed
import app.auth.events.SmsValidFailed
import app.auth.events.SmsValidSuccess
import app.auth.events.checkSmsCode
import app.login.compose.PlainInputForm
import app.login.compose.PasswordMode
import app.login.compose.PaymentPasswordValidationAction
import app.login.compose.PlainLoginPage
import app.login.compose.splashTimeoutAction
import app.typeface.finishWithResult
import app.ui.effects.SwitchedCallback
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** String resources read from composition. */
object StringResources {
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** [stringResource] for decompiled callers, which pass their composer stand-in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: T.o_2): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String)(composer.real, 0)
    }

    /**
     * "setPaymentPassword/{from}": the member types a six-digit payment password, then types it again;
     * [PaymentPasswordValidationAction] checks each full entry (not [password], the last one, nor one
     * repeated or sequential digit; the same twice). Confirmed, registration ([from] "register")
     * signs the member up and logs in; otherwise the page shows it is set and goes on after the short wait.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PasswordScreen(loginViewModel: LoginViewModel, loginNavController: A_2, from: String, password: String, composer: T.o_2, changed: Int) =
        callComposable(composer) {
            val entry = remember { mutableStateOf("") }
            val mode = remember { mutableStateOf(PasswordMode.SET) }
            val firstEntry = remember { mutableStateOf("") }
            val message = remember { mutableStateOf("") }
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            LaunchedEffect(mode.value) {
                // the first entry is kept for the confirmation, which starts empty
                if (mode.value == PasswordMode.CHECK) firstEntry.value = entry.value
                entry.value = ""
            }
            @Suppress("UNCHECKED_CAST")
            val validate = PaymentPasswordValidationAction(loginViewModel, password, from, context, entry, mode, firstEntry, message, null)
                as suspend CoroutineScope.() -> Unit
            LaunchedEffect(entry.value) { validate() }
            LaunchedEffect(loginViewModel) {
                loginViewModel.eventFlow.collect { event ->
                    when (event) {
                        is SetPaymentPasswordDone ->
                            if (event.result) {
                                message.value = "設定成功"
                                splashTimeoutAction(loginNavController, context)
                            } else {
                                message.value = "設定失敗"
                            }
                        is LoginSuccess2 -> (context as? Activity)?.finishWithResult(ActivityHost.LOGIN_SUCCESS)
                        is SignUpFailed -> message.value = event.errMsg
                        else -> Unit
                    }
                }
            }
            PlainLoginPage(if (mode.value == PasswordMode.SET) "設定支付密碼" else "再次輸入支付密碼", { loginNavController.popBackStack() }) {
                PlainInputForm("支付密碼（6 位數字）", entry.value, { entry.value = it.filter { c -> c.isDigit() }.take(6); message.value = "" },
                    message.value.ifEmpty { null }, "確認") { scope.launch(block = validate) }
            }
        }

    /**
     * "smsVerification/{from}": the member enters the SMS code sent to [LoginViewModel.phoneNumber]; an
     * accepted code goes on to the reset-password page when [from] is "forgotPassword", else to the
     * registration form; for "bindDevice" the code goes with the login on the new device; the code is sent on arrival, and one the SMS Retriever delivers fills in the field.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoginScreen(loginViewModel: LoginViewModel, loginNavController: A_2, from: String, composer: T.o_2, changed: Int) =
        callComposable(composer) {
            val codeState = remember { mutableStateOf("") }
            var code by codeState
            var error by remember { mutableStateOf<String?>(null) }
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            // the SMS Retriever's broadcast fills in the code while the page shows
            @Suppress("UNCHECKED_CAST")
            DisposableEffect(context, SwitchedCallback(context, 15, codeState) as DisposableEffectScope.() -> DisposableEffectResult)
            // and the SMS Retriever is started to wait for it
            val retrieverStarted = remember { T.p_2.z(false) }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, app.login.compose.InitEffect(context.applicationContext, retrieverStarted, null) as suspend CoroutineScope.() -> Unit)
            LaunchedEffect(loginViewModel) {
                loginViewModel.verifyPhoneNumber(if (from == "forgotPassword") "ForgetLoginPass" else "Register")
                loginViewModel.eventFlow.collect { event ->
                    when (event) {
                        // the accepted code goes with the sign-up or the new password (as the view model's account)
                        is SmsValidSuccess -> {
                            loginViewModel.account = loginViewModel.code
                            if (from == "forgotPassword") loginViewModel.enterAuthCheckPage() else loginNavController.navigate("registerForm")
                        }
                        is EnterAuthCheckPageSuccess -> loginNavController.navigate(if (event.enterIdentityVerificationPage) "userIdentification" else "resetPassword")
                        is EnterAuthCheckPageFailed -> error = event.errMsg
                        is SendValidCodeFailed -> error = event.errMsg
                        is SmsValidFailed -> error = event.errMsg
                        // binding a new device logs in with the code
                        is LoginFailed -> error = event.errMsg
                        is LoginSuccess2 -> (context as? Activity)?.finishWithResult(ActivityHost.LOGIN_SUCCESS)
                        else -> Unit
                    }
                }
            }
            PlainLoginPage("簡訊驗證", { loginNavController.popBackStack() }) {
                PlainInputForm("簡訊驗證碼", code, { code = it; error = null }, error, "下一步") {
                    if (code.isEmpty()) error = "請輸入簡訊驗證碼"
                    else if (from == "bindDevice") scope.launch { SetAccountAction(code, loginViewModel).invoke() }
                    else scope.launch { loginViewModel.checkSmsCode(loginViewModel.phoneNumber, code) }
                }
            }
        }
}
