// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsActions: l is SetTextSubstitution, the real key wrapped.
package P0

import androidx.compose.ui.semantics.SemanticsActions

object l {
    /** SetTextSubstitution */
    @JvmField val l = w_2(SemanticsActions.SetTextSubstitution)

    /** ScrollBy */
    @JvmField val e = w_2(SemanticsActions.ScrollBy)
}
