package app.typeface

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.A_2
import app.auth.events.FetchTermsFailed
import app.auth.events.FetchTermsSuccess
import app.auth.events.LoadSystemPropertyAction
import app.login.compose.PlainLoginPage
import app.ui.util.callComposable
import kotlinx.coroutines.launch
import com.gc.pxgo.login.LoginViewModel

/** Screens of the login flow that show the server's texts. */
object ScreenComponents {
    /**
     * "terms/{tag}": the member terms ("terms", system property type 1) or the privacy policy ("policy",
     * type 2) from the server; agreeing returns to the page that opened them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TagScreen(loginViewModel: LoginViewModel, loginNavController: A_2, tag: String, composer: T.o_2, changed: Int) = callComposable(composer) {
        var text by remember { mutableStateOf("") }
        LaunchedEffect(loginViewModel) {
            launch { LoadSystemPropertyAction(if (tag == "policy") 2 else 1, loginViewModel)() }
            loginViewModel.eventFlow.collect { event ->
                when (event) {
                    is FetchTermsSuccess -> text = event.data
                    is FetchTermsFailed -> text = event.errMsg
                    else -> Unit
                }
            }
        }
        PlainLoginPage(if (tag == "policy") "隱私權政策" else "會員服務條款", { loginNavController.popBackStack() }) {
            Text(text)
            Button(onClick = { loginNavController.popBackStack() }) { Text("同意") }
        }
    }
}
