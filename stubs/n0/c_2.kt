// Stand-in for the obfuscated androidx.compose.ui.geometry.RoundRect (final, so wrapped): corner radii as packed longs (e-h).
package n0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

class c_2(val real: RoundRect) {
    constructor(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long,
                bottomLeft: Long) : this(
        RoundRect(left, top, right, bottom, unpack(topLeft), unpack(topRight), unpack(bottomRight), unpack(bottomLeft))
    )

    val e: Long get() = pack(real.topLeftCornerRadius)
    val f: Long get() = pack(real.topRightCornerRadius)
    val g: Long get() = pack(real.bottomRightCornerRadius)
    val h: Long get() = pack(real.bottomLeftCornerRadius)

    private companion object {
        /** A corner radius from its packed form: x in the high 32 bits, y in the low ones. */
        fun unpack(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun pack(radius: CornerRadius) = (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)
    }
}
