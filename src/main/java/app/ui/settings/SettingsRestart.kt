/*
 * Redraws the settings main content by calling MainContent again with the controller, view models
 * and flags captured at construction.
 */
package app.ui.settings

import androidx.navigation.A_2
import app.ui.util.MainContent
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/** Restart lambda of MainContent (settings): composes it again with the same arguments. */
class SettingsRestart(
    private val rootNavController: A_2,
    private val mainViewModel: MainViewModel,
    private val loginStateViewModel: LoginStateViewModel,
    private val settingsViewModel: SettingsViewModel,
    private val changed: Int,
    @Suppress("unused") private val variant: Int,
) : b9.n_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        // A composer already of type T.o_2 is passed through; a plain Composer is wrapped first,
        // and anything else fails the cast.
        val c = composer as? T.o_2 ?: T.o_2(composer as androidx.compose.runtime.Composer)
        // Sets the lowest flag bit, e.g. 6 becomes 7.
        MainContent(rootNavController, mainViewModel, loginStateViewModel, settingsViewModel, c, changed or 1)
        return Unit
    }
}
