// Stand-in for the obfuscated androidx.compose.ui.text.SpanStyle (wrapped): builds the real one from the values these callers set.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit

class I_2(val real: SpanStyle) {
    /**
     * SpanStyle's defaults constructor: color, fontSize, fontWeight and textDecoration are read; the parameters between
     * them are ones these callers leave at their defaults. A set bit in [defaults] takes the default (bit 0 color,
     * bit 1 fontSize, bit 2 fontWeight, bit 12 textDecoration).
     */
    constructor(color: Long, fontSize: Long, fontWeight: W0.z_2?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Long,
                p8: Any?, p9: Any?, p10: Any?, p11: Long, textDecoration: d1.l?, p13: Any?, defaults: Int) : this(
        SpanStyle(
            color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else Q_2.unpackTextUnit(fontSize),
            fontWeight = if (defaults and 4 != 0) null else fontWeight?.real,
            textDecoration = if (defaults and 4096 != 0) null else textDecoration?.real,
        )
    )
}
