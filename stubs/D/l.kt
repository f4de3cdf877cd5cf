// Stand-in for the obfuscated androidx.compose.foundation.layout.Arrangement: the real arrangements.
package D

import androidx.compose.foundation.layout.Arrangement

object l {
    /** Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Top */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Center */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    /** SpaceEvenly */
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    /** spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}
