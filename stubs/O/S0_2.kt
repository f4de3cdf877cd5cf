// Stand-in for the obfuscated material3 SnackbarData (wrapped): a is its message.
package O

import androidx.compose.material3.SnackbarData

class S0_2(val real: SnackbarData) {
    @JvmField
    val a: String = real.visuals.message
}
