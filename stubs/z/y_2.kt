// Stand-in for the obfuscated androidx.compose.foundation.BorderStroke (final, so wrapped): carries the real one.
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.SolidColor

class y_2(@JvmField val real: BorderStroke) {
    /** width in dp */
    @JvmField val a: Float = real.width.value
    /** the (solid) brush */
    @JvmField val b: o0.M_2 = o0.M_2((real.brush as SolidColor).value.value.toLong())
}
