// Stand-in for the obfuscated androidx.compose.material3.SwitchKt: hands on to the real Switch.
package Q

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j0_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) as the callers compiled it
     * without its defaults mask: enabled is left to its default (true), so the placeholder in its slot is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier, thumbContent: Any?, enabledPlaceholder: Boolean,
          colors: h0_2, interactionSource: MutableInteractionSource?, composer: T.o_2, changed: Int) {
        val change = onCheckedChange as Function1<Boolean, Any?>?
        val body: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = change?.let { f -> { v: Boolean -> f(v); Unit } },
                modifier = modifier,
                colors = colors.real,
                interactionSource = interactionSource,
            )
        }
        (body as (Composer, Int) -> Unit)(composer.real, 0)
    }
}
