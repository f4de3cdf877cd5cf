// Stand-in for the obfuscated androidx.compose.ui.geometry.Rect (final, so mirrored): a-d = left, top, right, bottom.
package n0

import androidx.compose.ui.geometry.Rect

class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: Rect get() = Rect(a, b, c, d)
}
