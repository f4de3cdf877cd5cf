package app.state

import v.SnapshotStateMap
import v.StateRecordList

internal class TrackedStateScope : StateDisposable {

    val entries: SnapshotStateMap<Any, Any> = SnapshotStateMap()

    var isActive = true
    var isPaused = false
    var isStopped = false

    /** Walks every stored value, including each element of list values, then clears the map. */
    override fun disposeEntries() {
        // The walk completes before clearing, so every list value is still reachable from the map
        // while it is iterated.
        entries.forEachValue { entry ->
            if (entry is StateRecordList<*>) {
                entry.forEach { }
            }
        }
        entries.clear()
    }
}
