/*
 * Turns a boolean Compose state into a flow and lets a LoginEventCollector react to it, using
 * focus objects and the state holders for the biometric option.
 */
package app.login.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import m0.v_2 as FocusRequester
import I0.M0 as FocusController
import com.gc.pxgo.login.LoginViewModel

/** Observes [triggerState] as a snapshot flow and hands each value to a [LoginEventCollector]. */
suspend fun collectLoginScreenState(
    triggerState: MutableState<Boolean>,
    model: LoginViewModel,
    focusManager: FocusController,
    emailRequester: FocusRequester,
    passwordRequester: FocusRequester,
    showBiometricOption: MutableState<Boolean>,
    showBiometricLogin: MutableState<Boolean>
) {
    // snapshotFlow emits the current value first. After that it emits only when a snapshot change
    // makes the value differ from the last one. For example, writing true over true emits nothing,
    // while a write from true to false emits once.
    snapshotFlow { triggerState.value }.collect(
        LoginEventCollector(
            model,
            focusManager,
            emailRequester,
            passwordRequester,
            showBiometricOption,
            showBiometricLogin,
            0
        )
    )
}
