// Stand-in for the obfuscated androidx.compose.runtime.snapshots.SnapshotStateList (final, so wrapped): every call goes to the real one.
package f0

import androidx.compose.runtime.snapshots.SnapshotStateList

class o_2(val real: SnapshotStateList<Any?>) : MutableList<Any?> by real {
    /** SnapshotStateList() */
    constructor() : this(SnapshotStateList())
}
