// Stands in for Material's animateTo drag block: animates the offset to the target's anchor from the given velocity.
package O

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors

class d_2(private val state: t_2, private val velocity: Float, @Suppress("UNUSED_PARAMETER") continuation: Any?) {
    suspend fun run(scope: AnchoredDragScope, anchors: DraggableAnchors<Any?>, latestTarget: Any?) {
        val targetOffset = anchors.positionOf(latestTarget)
        if (targetOffset.isNaN()) return
        val offset = state.real.offset
        var prev = if (offset.isNaN()) 0f else offset
        animate(prev, targetOffset, velocity) { value, v ->
            scope.dragTo(value, v)
            prev = value
        }
    }
}
