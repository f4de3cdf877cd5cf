// Stand-in for the obfuscated androidx.compose.ui.graphics.Color companion: the real colours as packed longs, and copy(alpha).
package o0

import androidx.compose.ui.graphics.Color

object r_2 {
    /** Color.White */
    @JvmField val d: Long = Color.White.value.toLong()
    /** Color.Transparent */
    @JvmField val g: Long = Color.Transparent.value.toLong()
    /** Color.Unspecified */
    @JvmField val h_2: Long = Color.Unspecified.value.toLong()

    /** Color.copy(alpha) */
    @JvmStatic
    fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
