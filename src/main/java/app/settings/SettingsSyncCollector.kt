package app.settings

import androidx.navigation.A_2
import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.flow.collectLatest

class SettingsSyncCollector(private val viewModel: SettingsViewModel, private val navController: A_2, private val firstState: MutableState<Boolean>, private val secondState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // collectLatest cancels handling of an earlier event once a newer one arrives.
        viewModel.uiEvents.collectLatest(UiEventCollector(navController, firstState, secondState))
    }

}
