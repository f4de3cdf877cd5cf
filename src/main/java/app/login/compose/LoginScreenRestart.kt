package app.login.compose

import androidx.navigation.A_2
import app.util.AppHelpers
import com.gc.pxgo.login.LoginViewModel

/** Recomposes the account login screen with the same arguments. */
class LoginScreenRestart(
    private val viewModel: LoginViewModel,
    private val navController: A_2,
    private val changed: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // kind 3 is the registration form (app.error.LoginScreenKt), the others the account login screen
        if (kind == 3) app.error.LoginScreenKt.LoginScreen(viewModel, navController, composer as T.o_2, T.p_2.K(changed or 1))
        else AppHelpers.LoginScreen(viewModel, navController, composer as T.o_2, T.p_2.K(changed or 1))
        return kotlin.Unit
    }
}
