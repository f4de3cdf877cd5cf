package app.verify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.A_2

/**
 * "loginRouter", the login graph's entry: draws nothing and goes straight on to the login main
 * page with the wallet's authorize link [token] as its url (built encoded for the route, which decodes it),
 * leaving itself off the back stack.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun VerifyScreen(loginNavController: A_2, email: String?, password: String?, verifyCode: String?, token: String?, composer: T.o_2, changed: Int) {
    val content: @Composable () -> Unit = {
        LaunchedEffect(loginNavController) {
            loginNavController.navigate("loginMain/?url=" + token.orEmpty()) { popUpTo("loginRouter") { inclusive = true } }
        }
    }
    (content as (Composer, Int) -> Unit)(composer.real, 1)
}
