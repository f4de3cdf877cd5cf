// Stand-in for the obfuscated Modifier.Companion: b is the empty Modifier, handing on to the real one.
package h0

import androidx.compose.ui.Modifier

class m_2 private constructor() : p_2, Modifier by Modifier {
    companion object {
        /** Modifier (the companion, the empty modifier) */
        @JvmField val b = m_2()
    }
}
