// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsPropertyKey (generic and renamed, so wrapped): real is
// the real key.
package P0

import androidx.compose.ui.semantics.SemanticsPropertyKey

class w_2(@JvmField val real: SemanticsPropertyKey<*>) {
    /** A key known by name only */
    constructor(name: String) : this(SemanticsPropertyKey<Any?>(name))

    @JvmField val name: String = real.name
}
