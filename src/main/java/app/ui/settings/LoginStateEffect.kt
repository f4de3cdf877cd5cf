package app.ui.settings

import androidx.compose.runtime.State
import app.settings.MemberInfoFetcher
import app.ui.util.SuspendEffect
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Keyed on the login flag: a logged-in member's settings (biometric switch, member info) are loaded again. */
class LoginStateEffect(
    private val settingsViewModel: SettingsViewModel,
    private val isLoggedIn: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (isLoggedIn.value != true) return
        settingsViewModel.checkBiometricEnable()
        @Suppress("UNCHECKED_CAST")
        MemberInfoFetcher(settingsViewModel, isLoggedIn as State<Boolean>)()
    }
}
