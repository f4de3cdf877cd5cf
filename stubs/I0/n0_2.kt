// Stand-in for the obfuscated androidx.compose.ui.platform composition locals: t is the real LocalView.
package I0

import androidx.compose.ui.platform.LocalView

object n0_2 {
    @JvmField val t = LocalView
}
