// Stand-in for the obfuscated androidx.compose.ui.graphics.SolidColor (final, so wrapped): hands on to the real one.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class M_2(color: Long) {
    val real = SolidColor(Color(color.toULong()))
}
