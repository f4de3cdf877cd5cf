// Stand-in for the obfuscated androidx.lifecycle.viewmodel.CreationExtras.Empty: the real one.
package e2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
