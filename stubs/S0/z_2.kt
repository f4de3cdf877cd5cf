// Stand-in for the obfuscated androidx.compose.ui.text.PlatformTextStyle (final, so wrapped): the real style without font padding.
package S0

import androidx.compose.ui.text.PlatformTextStyle

class z_2(val real: PlatformTextStyle) {
    /** PlatformTextStyle(includeFontPadding = false), the form these callers build */
    @Suppress("DEPRECATION")
    constructor() : this(PlatformTextStyle(includeFontPadding = false))
}
