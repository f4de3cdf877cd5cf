// Stand-in for the obfuscated androidx.compose.ui.graphics.SolidColor: a = the packed colour; real is the real SolidColor.
package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class M_2(@JvmField val a: Long) : n_2() {
    override val real: Brush get() = SolidColor(Color(a.toULong()))
}
