// Stand-in for compose foundation's obfuscated TextFieldDelegate: m = restartInput, i = onBlur (ends the session); both
// hand on to the real TextInputService.
package J

import androidx.compose.ui.text.input.TextFieldValue

object W_2 {
    @JvmStatic
    fun m(service: X0.x_2, state: a0_2, value: Any?, imeOptions: X0.k, offsetMapping: Any?) {
        state.inputSession?.let { service.real.stopInput(it) }
        state.inputSession = service.real.startInput(value as TextFieldValue, imeOptions.real, {}, {})
    }

    @JvmStatic
    fun i(state: a0_2) {
        state.inputSession?.dispose()
        state.inputSession = null
    }
}
