// Stand-in for the obfuscated androidx.compose.ui.focus.FocusOwnerImpl (the LocalFocusManager's value): hands on to the real manager.
package m0

import androidx.compose.ui.focus.FocusManager

class p_2(real: FocusManager) : n_2(real) {
    /** clearFocus$default(mask, force) as the keyboard's Done action calls it: drops the focus (and the keyboard) */
    @Suppress("UNUSED_PARAMETER")
    fun g(mask: Int, force: Boolean) = real.clearFocus(force)
}
