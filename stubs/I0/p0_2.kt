// Stand-in for the obfuscated androidx.compose.ui.platform.DelegatingSoftwareKeyboardController: wraps the real controller; a is hide.
package I0

import androidx.compose.ui.platform.SoftwareKeyboardController

class p0_2(val real: SoftwareKeyboardController) : M0, SoftwareKeyboardController by real {
    /** hide */
    fun a() = real.hide()
}
