package app.ui.settings

import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.ui.util.SuspendEffect
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Shows each message the view model sends in the message dialog while settings is open. */
class SettingsMessageEffect(
    private val settingsViewModel: SettingsViewModel,
    @Suppress("unused") private val rootNavController: A_2,
    private val showMessageDialog: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        settingsViewModel.uiEvents.collect {
            message.value = it
            showMessageDialog.value = true
        }
    }
}
