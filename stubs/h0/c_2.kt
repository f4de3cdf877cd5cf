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
}
