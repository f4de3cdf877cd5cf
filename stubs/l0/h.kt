// Stand-in for the obfuscated androidx.compose.ui.draw.ClipKt: hands on to the real one.
package l0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object h {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): h0.p_2 = h0.RealModifier.of(modifier.clip(shape))
}
