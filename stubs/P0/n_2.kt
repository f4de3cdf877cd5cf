// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsModifierKt: a is Modifier.semantics, handed on.
package P0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import h0.RealModifier

object n_2 {
    /** modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    fun a(modifier: h0.p_2, mergeDescendants: Boolean, properties: Function1<*, *>): h0.p_2 {
        @Suppress("UNCHECKED_CAST")
        val block = properties as Function1<SemanticsPropertyReceiver, Any?>
        return RealModifier.of(modifier.semantics(mergeDescendants) { block(this) })
    }
}
