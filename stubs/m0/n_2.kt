// Stand-in for the obfuscated androidx.compose.ui.focus.FocusManager: the real one, handed on to.
package m0

import androidx.compose.ui.focus.FocusManager

open class n_2(val real: FocusManager) : FocusManager by real
