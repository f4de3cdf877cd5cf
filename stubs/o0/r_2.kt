// Stand-in for the obfuscated androidx.compose.ui.graphics.Color: the boxed colour (a = packed value) and, as statics, the real colours as packed longs and copy(alpha).
package o0

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is r_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.White */
        @JvmField val d: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val g: Long = Color.Transparent.value.toLong()
        /** Color.Unspecified */
        @JvmField val h_2: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha) */
        @JvmStatic
        fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.equals-impl0(a, b): the two packed colours are the same */
        @JvmStatic
        fun d(a: Long, b: Long): Boolean = a == b

        /** Color.DarkGray: the one used grey between Black and White (which of the greys it is, is not known) */
        @JvmField val c: Long = Color.DarkGray.value.toLong()

        /** Color(color) boxed */
        @JvmStatic
        fun a(color: Long): r_2 = r_2(color)

        /** Color.alpha */
        @JvmStatic
        fun e(color: Long): Float = Color(color.toULong()).alpha

        /** Color.White as an ARGB int */
        @JvmField val i: Int = android.graphics.Color.WHITE
    }
}
