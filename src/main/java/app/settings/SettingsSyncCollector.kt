/*
 * Collects settings UI events with collectLatest through a UiEventCollector built from
 * navController, both states and null. A newer event cancels any handler still running for an
 * older one.
 */
package app.settings

import androidx.navigation.A_2
import T.X_2
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.flow.collectLatest

class SettingsSyncCollector(private val viewModel: SettingsViewModel, private val navController: A_2, private val firstState: X_2<Any?>, private val secondState: X_2<Any?>) {
    suspend operator fun invoke() {
        viewModel.uiEvents.collectLatest(UiEventCollector(navController, firstState, secondState, null) as suspend (Any) -> Unit)
    }

}
