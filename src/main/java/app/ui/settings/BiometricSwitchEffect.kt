package app.ui.settings

import androidx.compose.runtime.snapshotFlow
import app.compose.nav.DeferredActionLambda
import app.context.AppContextHolder
import app.settings.phoneNumberSyncJob
import app.ui.util.SuspendEffect
import app.util.AppHelpers
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The biometric switch while settings is open: turning it on asks for the biometric, then enrols (DeferredActionLambda
 * kind 3: touch token from the server, stored); turning it off clears it once the biometric confirms (resultReceived).
 * The switch follows the stored biometric data.
 */
class BiometricSwitchEffect(
    private val settingsViewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val vm = settingsViewModel
        scope.launch { vm.authDataStoreManager.biometricDataStateFlow.collect { vm.checkBiometricEnable() } }
        scope.launch { snapshotFlow { vm.resultReceived.value }.filter { it }.collect { vm.resultReceived.value = false; vm.phoneNumberSyncJob() } }
        snapshotFlow { vm.showBiometric.value }.filter { it }.collect {
            AppHelpers.showBiometricPrompt(AppContextHolder.currentActivity(), "生物認證", "進行身份驗證以繼續", "必須進行身份驗證", "取消",
                { _, _ -> vm.showBiometric.value = false }, { DeferredActionLambda(vm, 3, vm.showBiometric).invoke() }, {})
        }
    }
}
