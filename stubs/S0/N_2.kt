// Stand-in for the obfuscated androidx.compose.ui.text.TextLayoutResult (final, so wrapped): b = getBoundingBox.
package S0

import androidx.compose.ui.text.TextLayoutResult

class N_2(val real: TextLayoutResult) {
    fun b(offset: Int): n0.b_2 = real.getBoundingBox(offset).let { n0.b_2(it.left, it.top, it.right, it.bottom) }
}
