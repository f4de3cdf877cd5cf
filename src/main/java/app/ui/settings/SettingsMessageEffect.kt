package app.ui.settings

import T.X_2
import androidx.navigation.A_2
import app.settings.SettingsSyncCollector
import app.ui.util.SuspendEffect
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** The view model's one-off events while settings is open: to the pay screen, or a failure's message in the message dialog. */
class SettingsMessageEffect(
    private val settingsViewModel: SettingsViewModel,
    private val rootNavController: A_2,
    private val showMessageDialog: X_2<Any?>,
    private val message: X_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        SettingsSyncCollector(settingsViewModel, rootNavController, showMessageDialog, message)()
    }
}
