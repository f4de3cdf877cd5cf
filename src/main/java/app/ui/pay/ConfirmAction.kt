package app.ui.pay

import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/** Confirm of the logout dialog: closes it and logs out. */
class ConfirmAction(
    private val settingsViewModel: SettingsViewModel,
    @Suppress("unused") private val variant: Int,
    private val dialog: MutableState<Any?>,
) : b9.a_2 {
    override fun invoke(): Any {
        dialog.value = false
        settingsViewModel.logout()
        return Unit
    }
}
