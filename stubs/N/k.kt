// Stand-in for the obfuscated foundation HandlePositionProvider: places the handle popup so its reference point sits on the handle position.
package N

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class k(private val alignment: Alignment, private val offsetProvider: l) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val packed = offsetProvider.a()
        val x = Float.fromBits((packed shr 32).toInt())
        val y = Float.fromBits(packed.toInt())
        // An unspecified position (NaN) puts the handle at the anchor's corner.
        val position = if (x.isNaN() || y.isNaN()) IntOffset.Zero else IntOffset(x.roundToInt(), y.roundToInt())
        val reference = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        return IntOffset(
            anchorBounds.left + position.x - reference.x,
            anchorBounds.top + position.y - reference.y
        )
    }
}
