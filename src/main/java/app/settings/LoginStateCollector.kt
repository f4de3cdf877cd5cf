/*
 * Collects every action from the settings view model's action bus with a NavCollector built from
 * the login-state view model, the constant 4 and navController, and suspends until that collection
 * ends.
 */
package app.settings

import androidx.navigation.A_2
import app.flow.NavCollector
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

class LoginStateCollector(private val viewModel: SettingsViewModel, private val loginStateViewModel: LoginStateViewModel, private val navController: A_2) {
    suspend operator fun invoke() {
        viewModel.actionBus.actions.collect(NavCollector(loginStateViewModel, 4, navController))
    }

}
