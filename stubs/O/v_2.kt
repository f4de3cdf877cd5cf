// Stand-in for the obfuscated Button semantics block: f sets role = Role.Button.
package O

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object v_2 {
    /** { role = Role.Button } */
    @JvmField
    val f: b9.k = object : b9.k {
        override fun invoke(receiver: Any?): Any {
            (receiver as SemanticsPropertyReceiver).role = Role.Button
            return Unit
        }
    }
}
