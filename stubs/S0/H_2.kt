// Stand-in for the obfuscated androidx.compose.ui.text.TextRange(start, end) factory: checks through the real one, packed as P_2 reads it.
package S0

import androidx.compose.ui.text.TextRange

object H_2 {
    /** TextRange(start, end) */
    @JvmStatic
    fun b(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
