// Stand-in for the obfuscated androidx.compose.foundation.selection.ToggleableKt: a is Modifier.toggleable, handed on.
package H

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import h0.RealModifier

object b_2 {
    /** modifier.toggleable(value, interactionSource, indication = null when a source is given, enabled, role, onValueChange) */
    @JvmStatic
    fun a(
        modifier: h0.p_2, value: Boolean, interactionSource: MutableInteractionSource?, enabled: Boolean,
        role: P0.i_2?, onValueChange: Function1<*, *>
    ): h0.p_2 {
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as Function1<Boolean, Any?>
        val toggled = if (interactionSource == null) {
            modifier.toggleable(value, enabled, role?.real) { change(it) }
        } else {
            modifier.toggleable(value, interactionSource, null, enabled, role?.real) { change(it) }
        }
        return RealModifier.of(toggled)
    }
}
