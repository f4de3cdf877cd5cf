/*
 * Shows the login flow's customer-service page: a titled plain login page with one fixed line of
 * text.
 */
package app.signin

import androidx.compose.material3.Text
import androidx.navigation.A_2
import app.login.compose.PlainLoginPage
import app.ui.util.callComposable
import com.gc.pxgo.login.LoginViewModel

/** "customerService": how to reach customer service from the login flow. */
@Suppress("UNUSED_PARAMETER")
fun SignInScreen(loginViewModel: LoginViewModel, loginNavController: A_2, composer: T.o_2, changed: Int) = callComposable(composer) {
    // Back pops the login navigation stack, returning to the page that opened this one.
    PlainLoginPage("客服中心", { loginNavController.popBackStack() }) {
        Text("如需協助，請於服務時間聯繫客服人員。")
    }
}
