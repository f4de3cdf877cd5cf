// Stand-in for the obfuscated androidx.compose.ui.text.TextRange accessors on its packed Long (start in the high 32 bits, end in the low).
package S0

import androidx.compose.ui.text.TextRange

object P_2 {
    private fun real(range: Long) = TextRange((range shr 32).toInt(), range.toInt())

    /** TextRange.length */
    @JvmStatic
    fun c(range: Long): Int = real(range).length

    /** TextRange.end */
    @JvmStatic
    fun d(range: Long): Int = real(range).end

    /** TextRange.start */
    @JvmStatic
    fun e(range: Long): Int = real(range).start
}
