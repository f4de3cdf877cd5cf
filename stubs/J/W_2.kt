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

    /** BasicText(text, modifier, style): an annotated text (links clickable); the other parameters stay at their defaults */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(text: S0.g_2, modifier: Any?, style: S0.Q_2?, onTextLayout: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
          minLines: Int, inlineContent: Any?, color: Any?, composer: T.o_2, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.text.BasicText(
                text.real,
                modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
                style?.real ?: androidx.compose.ui.text.TextStyle.Default,
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.real, 0)
    }
}
