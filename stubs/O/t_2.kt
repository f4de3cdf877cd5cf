// Stands in for Material's AnchoredDraggableState (final, so wrapped): hands on to Foundation's real AnchoredDraggableState.
package O

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDraggableState

class t_2(@JvmField val real: AnchoredDraggableState<Any?>) {
    /** anchoredDrag(targetValue, dragPriority, block): runs the drag block towards the target. */
    suspend fun a(target: Any?, priority: MutatePriority, block: d_2) =
        real.anchoredDrag(target, priority) { anchors, latestTarget -> block.run(this, anchors, latestTarget) }
}
