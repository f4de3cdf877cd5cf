package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.A_2
import app.auth.events.SetPaymentPasswordDone
import app.auth.events.SmsValidFailed
import app.auth.events.SmsValidSuccess
import app.auth.events.checkSmsCode
import app.login.compose.PlainInputForm
import app.login.compose.PlainLoginPage
import app.login.compose.splashTimeoutAction
import com.gc.pxgo.login.LoginViewModel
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
     * "setPaymentPassword/{from}": the member sets a six-digit payment password; once it is set the
     * page shows so and, after the short wait, goes on to the payment-password success page.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PasswordScreen(loginViewModel: LoginViewModel, loginNavController: A_2, from: String, password: String, composer: T.o_2, changed: Int) =
        callComposable(composer) {
            var payPassword by remember { mutableStateOf("") }
            var message by remember { mutableStateOf<String?>(null) }
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            LaunchedEffect(loginViewModel) {
                loginViewModel.eventFlow.collect { event ->
                    if (event is SetPaymentPasswordDone) {
                        if (event.result) {
                            message = "設定成功"
                            splashTimeoutAction(loginNavController, context)
                        } else {
                            message = "設定失敗"
                        }
                    }
                }
            }
            PlainLoginPage("設定支付密碼", { loginNavController.popBackStack() }) {
                PlainInputForm("支付密碼（6 位數字）", payPassword, { payPassword = it; message = null }, message, "確認") {
                    if (payPassword.length != 6 || !payPassword.all { it.isDigit() }) {
                        message = "請輸入 6 位數字"
                    } else {
                        // the backend keeps no payment password: the service's short wait answers for it
                        scope.launch { loginViewModel.sendEvent(SetPaymentPasswordDone(loginViewModel.loginUseCase.waitBriefly())) }
                    }
                }
            }
        }

    /**
     * "smsVerification/{from}": the member enters the SMS code sent to [LoginViewModel.phoneNumber]; an
     * accepted code goes on to the reset-password page when [from] is "forgotPassword", else to the
     * registration form.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoginScreen(loginViewModel: LoginViewModel, loginNavController: A_2, from: String, composer: T.o_2, changed: Int) =
        callComposable(composer) {
            var code by remember { mutableStateOf("") }
            var error by remember { mutableStateOf<String?>(null) }
            val scope = rememberCoroutineScope()
            LaunchedEffect(loginViewModel) {
                loginViewModel.eventFlow.collect { event ->
                    when (event) {
                        is SmsValidSuccess -> loginNavController.navigate(if (from == "forgotPassword") "resetPassword" else "registerForm")
                        is SmsValidFailed -> error = event.errMsg
                        else -> Unit
                    }
                }
            }
            PlainLoginPage("簡訊驗證", { loginNavController.popBackStack() }) {
                PlainInputForm("簡訊驗證碼", code, { code = it; error = null }, error, "下一步") {
                    if (code.isEmpty()) error = "請輸入簡訊驗證碼"
                    else scope.launch { loginViewModel.checkSmsCode(loginViewModel.phoneNumber, code) }
                }
            }
        }
}
