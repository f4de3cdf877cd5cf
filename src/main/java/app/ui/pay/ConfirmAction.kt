package app.ui.pay

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.launch

/** Confirm of the logout dialog: closes it and logs out (the server told through `loginEc`, then the session's stored data cleared). */
class ConfirmAction(
    private val settingsViewModel: SettingsViewModel,
    @Suppress("unused") private val variant: Int,
    private val dialog: MutableState<Any?>,
) : b9.a_2 {
    override fun invoke(): Any {
        dialog.value = false
        settingsViewModel.viewModelScope.launch { settingsViewModel.memberUseCase.loginEc() }
        return Unit
    }
}
