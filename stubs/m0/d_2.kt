// Stand-in for the obfuscated androidx.compose.ui.focus modifier functions: hand on to the real focusRequester / onFocusChanged.
package m0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

object d_2 {
    /** Modifier.focusRequester(requester) */
    @JvmStatic
    fun j(modifier: Modifier, requester: v_2): h0.p_2 = h0.RealModifier.of(modifier.focusRequester(requester.real))

    /** Modifier.onFocusChanged(onFocusChanged) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(modifier: Modifier, onFocusChanged: Function1<*, *>): h0.p_2 =
        h0.RealModifier.of(modifier.onFocusChanged { (onFocusChanged as Function1<FocusState, Any?>)(it) })
}
