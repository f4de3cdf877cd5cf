package app.login.compose

import androidx.compose.runtime.MutableState
import app.account.SettingsCollector
import com.gc.pxgo.login.LoginViewModel

/** Collects the login view model's flow with a [SettingsCollector]. */
suspend fun collectLoginFlagsFlow(
    model: LoginViewModel,
    errorState: MutableState<Boolean>,
    skipCheckOnLogout: MutableState<Boolean>
) {
    // skipCheckOnLogout is the flag checkAppVersionOnResume reads and resets to skip one version
    // check.
    model.stateFlow.flow.collect(
        SettingsCollector(errorState, skipCheckOnLogout, 2)
    )
}
