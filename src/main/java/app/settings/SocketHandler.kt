package app.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the PIN field's blinking cursor over the content: a line with the cursor brush down the middle of [cursorRect]'s
 * start edge, its alpha taken from [alpha] (PulseAnimationJob steps it between 1 and 0).
 */
class SocketHandler(
    private val alpha: y.c_2,
    private val cursorRect: n0.b_2,
    private val brush: o0.n_2,
    @Suppress("unused") private val kind: Int,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val cursorAlpha = (alpha.real.value as Float).coerceIn(0f, 1f)
        if (cursorAlpha != 0f) {
            val width = app.pay.PayScreenKt.CursorWidth.dp.toPx()
            val x = (cursorRect.a + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush.real, Offset(x, cursorRect.b), Offset(x, cursorRect.d), strokeWidth = width, alpha = cursorAlpha)
        }
    }
}
