// Stand-in for the obfuscated androidx.compose.ui.text.style.LineHeightStyle (final, so wrapped): builds the real style.
package d1

import androidx.compose.ui.text.style.LineHeightStyle

class i_2(val real: LineHeightStyle) {
    /** LineHeightStyle(alignment, trim, mode), trim and mode given by their packed values */
    constructor(alignment: LineHeightStyle.Alignment, trim: Int, mode: Int) : this(
        LineHeightStyle(
            alignment,
            when (trim) {
                0x01 -> LineHeightStyle.Trim.FirstLineTop
                0x10 -> LineHeightStyle.Trim.LastLineBottom
                0x11 -> LineHeightStyle.Trim.Both
                else -> LineHeightStyle.Trim.None
            },
            when (mode) {
                1 -> LineHeightStyle.Mode.Minimum
                else -> LineHeightStyle.Mode.Fixed
            }
        )
    )
}
