// Stand-in for the obfuscated androidx.compose.ui.text.TextStyle (final, so wrapped): builds and merges the real one.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class Q_2(val real: TextStyle) {
    /**
     * TextStyle's defaults constructor: color, fontSize and fontWeight, then parameters these callers leave at their
     * defaults; a set bit in [defaults] takes the default (bit 0 color, bit 1 fontSize, bit 2 fontWeight).
     */
    constructor(color: Long, fontSize: Long, fontWeight: W0.z_2?, p4: Any?, p5: Long, p6: Int, p7: Long, p8: Any?,
                p9: Any?, defaults: Int) : this(
        TextStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight?.real,
        )
    )

    /** merge(other): the other style's set values win */
    fun d(other: Q_2?): Q_2 = Q_2(real.merge(other?.real))

    companion object {
        /** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the float value in the low 32 bits). */
        @JvmStatic
        fun unpackTextUnit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed ushr 32 and 0xFF) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
