// Stand-in for the obfuscated androidx.compose.ui.text.style.TextAlign (a value class, so wrapped): the real value by its number.
package d1

import androidx.compose.ui.text.style.TextAlign

class k(val a: Int) {
    /** The real TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    @JvmField
    val real: Any = TextAlign.values().firstOrNull { it.toString() == NAMES.getOrNull(a - 1) } ?: TextAlign.Unspecified

    companion object {
        val NAMES = listOf("Left", "Right", "Center", "Justify", "Start", "End")
    }
}
