/*
 * Composable password step of the login: it holds the typed password and an error message,
 * validates the password before starting a login with the stored phone number, and turns
 * view-model events into navigation, error text or finishing the activity. A single LaunchedEffect
 * keyed on the view model collects its event flow while the page is composed. The biometric button
 * appears only when an Activity is available and the view model reports biometrics usable for the
 * number. The biometric prompt's success result goes to LoginInputHandler.
 */
package app.pages

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.A_2
import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import app.auth.events.ActivityHost
import app.auth.events.CheckDeviceIdFailed
import app.auth.events.CheckDeviceIdSuccess
import app.auth.events.LoginFailed
import app.auth.events.LoginSuccess2
import app.typeface.finishWithResult
import app.auth2.ApplyMode
import app.login.compose.LoginInputHandler
import app.login.compose.PlainInputForm
import app.login.compose.PlainLoginPage
import app.ui.util.callComposable
import app.util.AppHelpers
import com.gc.pxgo.login.LoginViewModel

/**
 * "loginPassword": a member who entered the phone number logs in with the password, or with the biometric enrolled for
 * the number on this device (LoginInputHandler kind 3 on the prompt's success); logged in, the login hands its result back.
 */
fun InfoPage(loginViewModel: LoginViewModel, loginNavController: A_2, composer: T.o_2, changed: Int) = callComposable(composer) {
    var password by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // Null when the context is not an Activity; then the biometric button stays hidden and a login
    // success has no activity to finish.
    val activity = LocalContext.current as? Activity
    val phone = remember { mutableStateOf(loginViewModel.phoneNumber) }
    val showBiometric = remember { mutableStateOf(activity != null && loginViewModel.canUseBiometric(activity, loginViewModel.phoneNumber)) }
    LaunchedEffect(loginViewModel) {
        loginViewModel.eventFlow.collect { event ->
            when (event) {
                // a device the member has not used yet is bound by SMS first
                is CheckDeviceIdSuccess -> if (event.isNewDevice) loginNavController.navigate("smsVerification/bindDevice")
                is CheckDeviceIdFailed -> error = event.errMsg
                is LoginFailed -> error = event.errMsg
                is LoginSuccess2 -> activity?.finishWithResult(ActivityHost.LOGIN_SUCCESS)
                else -> Unit
            }
        }
    }
    PlainLoginPage("輸入密碼", { loginNavController.popBackStack() }) {
        // Typing clears any previous error, so a stale message does not stay under new input.
        PlainInputForm("密碼", password, { password = it; error = null }, error, "登入") {
            // Only a password passing isValidPassword starts a login; otherwise a local error is
            // set and no request is made.
            if (loginViewModel.isValidPassword(password)) {
                loginViewModel.beginLogin(loginViewModel.phoneNumber, Pair(ApplyMode.PASSWORD, password))
            } else {
                error = "密碼須為 6-10 位英文或數字"
            }
        }
        androidx.compose.material3.TextButton(onClick = { loginNavController.navigate("forgotPassword/login") }) { androidx.compose.material3.Text("忘記密碼") }
        if (showBiometric.value) androidx.compose.material3.TextButton(onClick = {
            AppHelpers.showBiometricPrompt(activity!!, "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消", { _, _ -> },
                { LoginInputHandler(loginViewModel, phone, showBiometric, 3).invoke(it) }, {})
        }) { androidx.compose.material3.Text("生物辨識登入") }
    }
}
