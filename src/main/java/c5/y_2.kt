package c5

import com.gc.pxgo.login.LoginViewModel

/** Restart lambda of the login screen: composes it again with the captured arguments. */
class y_2(
    private val loginViewModel: LoginViewModel,
    private val navController: androidx.navigation.A_2,
    private val navArgument: String?,
    private val changed: Int,
    private val kind: Int
) : b9.n_2 {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        app.support.loginScreen(loginViewModel, navController, navArgument, composer as T.o_2, T.p_2.K(changed or 1))
        return Unit
    }
}
