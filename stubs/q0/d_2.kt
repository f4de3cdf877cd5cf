// Stand-in for the obfuscated androidx.compose.ui.graphics.drawscope.DrawScope: hands each call on to the real scope it wraps.
package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

open class d_2(@JvmField val real: DrawScope?) {
    /** Runs [block] on the real scope. */
    open fun <R> on(block: DrawScope.() -> R): R = real!!.block()

    /** size, packed as two float bit patterns (width high, height low) */
    fun d(): Long = on { pack(size.width, size.height) }

    /** Dp.toPx() */
    fun E(dp: Float): Float = on { dp.dp.toPx() }

    /** drawLine(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode (3 = SrcOver, the default)) */
    fun p0(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: Any?, blendMode: Int) =
        on {
            drawLine(
                Color(color.toULong()), offset(start), offset(end), strokeWidth,
                when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, null, alpha, null,
                BlendMode.SrcOver
            )
        }

    companion object {
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawRect$default(scope, color, topLeft, size, alpha, mask): mask bit 2 = topLeft, 4 = size, 8 = alpha at their defaults */
        @JvmStatic
        fun T(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) = scope.on {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            val extent = if (mask and 4 != 0) Size(this.size.width - origin.x, this.size.height - origin.y) else size(size)
            drawRect(Color(color.toULong()), origin, extent, if (mask and 8 != 0) 1f else alpha)
        }

        /** drawCircle$default(scope, color, radius, center, mask): mask bit 2 = radius, 4 = center at their defaults */
        @JvmStatic
        fun g(scope: d_2, color: Long, radius: Float, center: Long, mask: Int) = scope.on {
            drawCircle(
                Color(color.toULong()), if (mask and 2 != 0) this.size.minDimension / 2f else radius,
                if (mask and 4 != 0) this.center else offset(center)
            )
        }
    }
}
