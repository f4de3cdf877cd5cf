// Stand-in for the obfuscated androidx.compose.ui.focus.FocusRequester (final, so wrapped): hands on to the real one.
package m0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

class v_2(val real: FocusRequester = FocusRequester()) {
    /** requestFocus(focusDirection), the direction as its packed int (7 = Enter, the default). */
    fun a(focusDirection: Int): Boolean = real.requestFocus(
        listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right, FocusDirection.Up,
            FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit).getOrElse(focusDirection - 1) { FocusDirection.Enter }
    )

    companion object {
        /** requestFocus() */
        @JvmStatic
        fun b(requester: v_2) {
            requester.real.requestFocus()
        }
    }
}
