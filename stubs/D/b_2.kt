// Stand-in for the obfuscated androidx.compose.foundation.layout.PaddingKt: hands on to the real one.
package D

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.padding(all) */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): h0.p_2 = h0.RealModifier.of(modifier.padding(all.dp))
}
