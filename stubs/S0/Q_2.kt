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
        /** TextStyle.Default */
        @JvmField
        val d: Q_2 = Q_2(TextStyle.Default)

        /**
         * copy(...) as compiled with its defaults mask: a set bit keeps the style's value (bit 0 color, 1 fontSize,
         * 2 fontWeight, 7 letterSpacing, 17 lineHeight, 19 platformStyle, 20 lineHeightStyle).
         */
        @JvmStatic
        fun a(style: Q_2, color: Long, fontSize: Long, fontWeight: W0.z_2?, p4: Any?, letterSpacing: Long, lineHeight: Long,
              platformStyle: z_2?, lineHeightStyle: d1.i_2?, defaults: Int): Q_2 {
            val s = style.real
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            return Q_2(
                s.copy(
                    color = if (given(0)) Color(color.toULong()) else s.color,
                    fontSize = if (given(1)) unpackTextUnit(fontSize) else s.fontSize,
                    fontWeight = if (given(2)) fontWeight?.real else s.fontWeight,
                    letterSpacing = if (given(7)) unpackTextUnit(letterSpacing) else s.letterSpacing,
                    lineHeight = if (given(17)) unpackTextUnit(lineHeight) else s.lineHeight,
                    platformStyle = if (given(19)) platformStyle?.real else s.platformStyle,
                    lineHeightStyle = if (given(20)) lineHeightStyle?.real else s.lineHeightStyle,
                )
            )
        }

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
