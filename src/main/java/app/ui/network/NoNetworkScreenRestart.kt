package app.ui.network

import androidx.navigation.A_2
import app.ui.util.NoNetworkScreen

/** Restart lambda of NoNetworkScreen: composes it again with the same arguments. */
class NoNetworkScreenRestart(
    private val rootNavController: A_2,
    private val changed: Int,
    @Suppress("unused") private val variant: Int,
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        val c = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        NoNetworkScreen(rootNavController, c, changed or 1)
        return Unit
    }
}
