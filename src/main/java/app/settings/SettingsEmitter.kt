package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/** Sends [item] to the settings page's collectors (refresh or load events). */
class SettingsEmitter(private val viewModel: SettingsViewModel, private val item: SettingsItem) {
    suspend operator fun invoke() {
        when (item) {
            SettingsItem.REFRESH -> viewModel._refreshEvents.emit(Unit)
            SettingsItem.LOAD -> viewModel._loadEvents.emit(Unit)
        }
    }
}

/** First state of the settings page: the biometric switch as the server has it. */
suspend fun SettingsViewModel.loadInitialSettings() {
    checkBiometricEnable()
}
