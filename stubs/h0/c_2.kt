// Stand-in for the obfuscated androidx.compose.ui.Alignment.Companion: the real alignments.
package h0

import androidx.compose.ui.Alignment

object c_2 {
    /** Center */
    @JvmField val g: Alignment = Alignment.Center
    /** CenterVertically */
    @JvmField val k = g_2(Alignment.CenterVertically)
    /** CenterHorizontally */
    @JvmField val m = f_2(Alignment.CenterHorizontally)
    /** TopStart */
    @JvmField val a: Alignment = Alignment.TopStart
    /** Center as the error line's box uses it (guessed from the caller; g is Center too) */
    @JvmField val e: Alignment = Alignment.Center
    /** BottomCenter */
    @JvmField val h: Alignment = Alignment.BottomCenter
    /** Start */
    @JvmField val l = f_2(Alignment.Start)
    /** Top */
    @JvmField val j = g_2(Alignment.Top)

    /** CenterStart */
    @JvmField val d: Alignment = Alignment.CenterStart
}
