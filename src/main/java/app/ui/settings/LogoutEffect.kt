package app.ui.settings

import androidx.navigation.A_2
import app.ui.util.SuspendEffect
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/** When the stored login flag turns false (logout cleared the session): the app is marked logged out and settings closes. */
class LogoutEffect(
    private val settingsViewModel: SettingsViewModel,
    private val loginStateViewModel: LoginStateViewModel,
    private val rootNavController: A_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        loginStateViewModel.loginStateReadOnly.drop(1).filter { !it }.collect {
            loginStateViewModel.loginState.value = false
            rootNavController.m()
        }
    }
}
