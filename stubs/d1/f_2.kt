// Stand-in for the obfuscated androidx.compose.ui.text.style.LineHeightStyle.Alignment companion: the real alignments.
package d1

import androidx.compose.ui.text.style.LineHeightStyle

object f_2 {
    /** Alignment.Center */
    val b: LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center
}
