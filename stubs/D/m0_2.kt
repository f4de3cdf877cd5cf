// Stand-in for the obfuscated androidx.compose.foundation.layout.RowScopeInstance: a is the real (internal) instance; a(modifier) is weight(1f).
package D

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object m0_2 {
    /** RowScopeInstance.INSTANCE (internal in the library, so reached by name) */
    @JvmField
    val a: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance")
        .getField("INSTANCE").get(null) as RowScope

    /** RowScope.weight(modifier, 1f, fill = true) */
    @JvmStatic
    fun a(modifier: Modifier): h0.p_2 = with(a) { h0.RealModifier.of(modifier.weight(1f, true)) }
}
