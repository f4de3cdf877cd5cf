/*
 * Confirming the settings result dialog hides it by writing false to the view model's flag.
 */
package app.ui.account

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/** Confirm of the result dialog: hides it. */
class AccountAction(
    @Suppress("unused") private val variant: Int,
    private val settingsViewModel: SettingsViewModel,
) : b9.a_2 {
    override fun invoke(): Any {
        settingsViewModel.showResultDialog.value = false
        // Unit is returned to satisfy the callback's Any result.
        return Unit
    }
}
