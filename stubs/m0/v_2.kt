// Stand-in for the obfuscated androidx.compose.ui.focus.FocusRequester (final, so wrapped): hands on to the real one.
package m0

import androidx.compose.ui.focus.FocusRequester

class v_2(val real: FocusRequester = FocusRequester()) {
    companion object {
        /** requestFocus() */
        @JvmStatic
        fun b(requester: v_2) {
            requester.real.requestFocus()
        }
    }
}
