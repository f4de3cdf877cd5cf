/*
 * Recomposes LoginContent with the captured view model, controller and changed flags when Compose
 * restarts its group.
 */
package app.ui.login

import androidx.navigation.A_2
import app.ui.util.LoginContent
import com.gc.pxgo.login.LoginViewModel

/** Restart lambda of LoginContent: composes it again with the same arguments. */
class LoginRestart(
    private val loginViewModel: LoginViewModel,
    private val loginNavController: A_2,
    private val changed: Int,
    @Suppress("unused") private val variant: Int,
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        // Takes either the wrapper or a raw Composer, and wraps a raw one before the call.
        val c = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        // The lowest bit is ORed into changed before LoginContent is composed again.
        LoginContent(loginViewModel, loginNavController, c, changed or 1)
        return Unit
    }
}
