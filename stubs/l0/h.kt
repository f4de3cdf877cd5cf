// Stand-in for the obfuscated androidx.compose.ui.draw modifiers (DrawModifierKt, ClipKt): hands on to the real ones.
package l0

import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape

object h {
    /** Modifier.drawBehind(onDraw): onDraw gets the draw scope as a q0.d_2 */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: b9.k): h0.p_2 = h0.RealModifier.of(modifier.drawBehind { onDraw.invoke(q0.d_2(this)) })

    /** Modifier.clip(shape) */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): h0.p_2 = h0.RealModifier.of(modifier.clip(shape))

    /** Modifier.drawWithContent(onDraw): onDraw gets the real ContentDrawScope */
    @JvmStatic
    fun e(modifier: Modifier, onDraw: Function1<*, *>): h0.p_2 {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Any?>
        return h0.RealModifier.of(modifier.drawWithContent { draw(this) })
    }

    /** Modifier.clipToBounds() */
    @JvmStatic
    fun g(modifier: Modifier): h0.p_2 = h0.RealModifier.of(modifier.clipToBounds())
}
