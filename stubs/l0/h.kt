// Stand-in for the obfuscated androidx.compose.ui.draw.DrawModifierKt: hands on to the real modifiers.
package l0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

object h {
    /** Modifier.drawBehind(onDraw): onDraw gets the draw scope as a q0.d_2 */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: b9.k): h0.p_2 = h0.RealModifier.of(modifier.drawBehind { onDraw.invoke(q0.d_2(this)) })
}
