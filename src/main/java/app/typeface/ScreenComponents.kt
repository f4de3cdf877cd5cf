package app.typeface

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.navigation.A_2
import app.login.compose.PlainLoginPage
import app.ui.util.callComposable
import com.gc.pxgo.login.LoginViewModel

/** Screens of the login flow that show fixed content. */
object ScreenComponents {
    /** "terms/{tag}": the terms named by tag; agreeing returns to the page that opened them. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TagScreen(loginViewModel: LoginViewModel, loginNavController: A_2, tag: String, composer: T.o_2, changed: Int) = callComposable(composer) {
        PlainLoginPage(if (tag == "privacy") "隱私權政策" else "服務條款", { loginNavController.popBackStack() }) {
            Text("請詳閱條款內容（$tag）。")
            Button(onClick = { loginNavController.popBackStack() }) { Text("同意") }
        }
    }
}
