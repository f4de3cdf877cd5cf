// Stand-in for the obfuscated androidx.compose.ui.text.TextLinkStyles (wrapped): the styles of a link by its state.
package S0

import androidx.compose.ui.text.TextLinkStyles

class O_2(val real: TextLinkStyles) {
    /** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle) */
    constructor(style: I_2?, focusedStyle: I_2?, hoveredStyle: I_2?, pressedStyle: I_2?) :
        this(TextLinkStyles(style?.real, focusedStyle?.real, hoveredStyle?.real, pressedStyle?.real))
}
