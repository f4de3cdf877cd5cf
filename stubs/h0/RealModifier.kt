// Stand-in's carrier: a real androidx.compose.ui.Modifier seen as the obfuscated h0.p_2 (every call goes to the real one).
package h0

import androidx.compose.ui.Modifier

open class RealModifier(val real: Modifier) : p_2, Modifier by real {
    override fun equals(other: Any?) = other is RealModifier && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** The given modifier as h0.p_2 (unchanged when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): p_2 = modifier as? p_2 ?: RealModifier(modifier)
    }
}
