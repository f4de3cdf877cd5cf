// Stands in for Hilt's obfuscated SavedStateHandleHolder: wraps the real one; a is its creation extras (null while invalid; setting null clears it).
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class j_2(@JvmField val real: SavedStateHandleHolder) {
    private var extras: CreationExtras? = null

    var a: CreationExtras?
        get() = if (real.isInvalid) null else extras
        set(value) {
            extras = value
            if (value == null) real.clear() else real.setExtras(value)
        }
}
