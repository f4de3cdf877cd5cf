// Stand-in for the obfuscated androidx.compose.ui.geometry.Rect (final, so mirrored): a-d = left, top, right, bottom.
package n0

import androidx.compose.ui.geometry.Rect

class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: Rect get() = Rect(a, b, c, d)

    /** overlaps(other) */
    fun h(other: b_2): Boolean = real.overlaps(other.real)

    /** center, as a packed Offset (x high, y low bits) */
    fun c(): Long = (real.center.x.toRawBits().toLong() shl 32) or (real.center.y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** contains(offset), offset packed as by [c] */
    fun a(offset: Long): Boolean =
        real.contains(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

    /** topLeft, packed as by [c] */
    fun e(): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

    companion object {
        /** copy$default(rect, left, top, right, mask): mask bits 1, 2, 4, 8 keep left, top, right, bottom */
        @JvmStatic
        fun b(rect: b_2, left: Float, top: Float, right: Float, mask: Int): b_2 = b_2(
            if (mask and 1 != 0) rect.a else left, if (mask and 2 != 0) rect.b else top,
            if (mask and 4 != 0) rect.c else right, rect.d
        )
    }
}
