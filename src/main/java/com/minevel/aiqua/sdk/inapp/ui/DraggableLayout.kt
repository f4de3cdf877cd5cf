/*
 * Container that moves a DraggableBadge as its DragListener and decides where it rests.
 * onDragStart saves the finger-to-view offset. onDragMove keeps the badge inside the screen
 * margins, shows the delete button and flips the side once the badge centre crosses mid-screen.
 * onDragEnd either reports onError when the badge is released near the delete button or snaps it
 * to leftEdgeX or rightEdgeX through moveBadgeToEdge.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.InAppManager
import com.minevel.common.MinevelLogger
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.pow
import kotlin.math.sqrt

internal abstract class DraggableLayout(
    context: Context,
    val actionListener: com.minevel.aiqua.sdk.CampaignCallback
) : RelativeLayout(context), DraggableBadge.DragListener {

    private var dragOffsetX: Float = 0f
    private var dragOffsetY: Float = 0f

    var leftEdgeX: Float = 0f
    var rightEdgeX: Float = 0f

    val deleteButton = DeleteButton(context)
    val dimension = InAppDimensions(context)

    var viewHeight: Int = context.resources.displayMetrics.heightPixels
    var viewWidth: Int = context.resources.displayMetrics.widthPixels

    abstract val draggableView: DraggableBadge

    val direction: Direction get() = draggableView.direction

    override fun onDragStart(rawX: Float, rawY: Float) {
        // Keeping this offset makes the badge follow the finger from where it was grabbed instead
        // of jumping its corner to the finger.
        this.dragOffsetX = draggableView.x - rawX
        this.dragOffsetY = draggableView.y - rawY
    }

    override fun onDragMove(rawX: Float, rawY: Float, downX: Float, downY: Float) {
        // The badge sits badgeView.x inside draggableView, so the container's x bounds are shifted
        // by that offset to keep the badge itself within badgeMargin of both screen sides.
        val minX = draggableView.badgeView.x.let { -it + dimension.badgeMargin }
        val maxX = viewWidth - dimension.badgeSize - draggableView.badgeView.x - dimension.badgeMargin

        val minY = dimension.badgeMargin
        val maxY = viewHeight - dimension.badgeSize - dimension.badgeMargin

        // coerceIn rejects a range whose minimum exceeds its maximum, so on a screen too small for
        // the badge plus margins the bounds are reported and the position is left unclamped.
        draggableView.x = if (maxX > minX) {
            (rawX + dragOffsetX).coerceIn(minX, maxX)
        } else {
            reportError()
            rawX + dragOffsetX
        }
        draggableView.y = if (maxY > minY) {
            (rawY + dragOffsetY).coerceIn(minY, maxY)
        } else {
            reportError()
            rawY + dragOffsetY
        }
        deleteButton.visibility = View.VISIBLE
        // The side is chosen by the badge centre: with viewWidth 1080, a centre at 540 gives 0.5
        // and stays LEFT, while 541 turns RIGHT.
        val newDirection = if ((draggableView.x + draggableView.badgeView.x + dimension.badgeSize / 2) / viewWidth <= 0.5) {
            Direction.LEFT
        } else {
            Direction.RIGHT
        }
        if (direction != newDirection) flipDirection()
    }

    abstract fun flipDirection()

    override fun onDragEnd() {
        val buttonX = draggableView.x + draggableView.badgeView.x
        val buttonY = draggableView.y + draggableView.badgeView.y
        val distX = buttonX - deleteButton.x
        val distY = buttonY - deleteButton.y
        // Distance between the top-left corners of the badge and the delete button, truncated to
        // whole pixels.
        val distanceFromDeleteButton = sqrt(distX.toDouble().pow(2.0) + distY.toDouble().pow(2.0)).toInt()
        if (distanceFromDeleteButton < dimension.deleteDistance) {
            actionListener.onError()
        } else {
            moveBadgeToEdge()
        }
        deleteButton.visibility = View.GONE
    }

    fun moveBadgeToEdge(noAnimation: Boolean = false) {
        if (draggableView.isDragging) return
        var x = when (direction) {
            Direction.LEFT -> leftEdgeX
            Direction.RIGHT -> rightEdgeX
        }
        var y = dimension.badgeMargin
        // Lowest allowed y, depending on whether the badge is expanded
        val bottomY = if ((draggableView as InAppBadgeView).expanded) {
            // An expanded badge taller than the screen minus both margins is pinned to the top
            // margin.
            if (draggableView.height >= viewHeight - dimension.badgeMargin * 2) {
                dimension.badgeMargin
            } else {
                viewHeight - draggableView.height - dimension.badgeMargin
            }
        } else {
            viewHeight - dimension.badgeSize - dimension.badgeMargin
        }

        // y ends within badgeMargin to bottomY: with viewHeight 2000, badgeSize 100 and margin 20,
        // a collapsed badge at 1950 moves to 1880, one at 10 moves to 20, and others keep their y.
        if (draggableView.y > bottomY) {
            y = bottomY
        } else if (!(draggableView.y < y)) {
            y = draggableView.y
        }

        // Translation rather than x is set here, and the animated path runs for 200 ms.
        if (noAnimation) {
            draggableView.translationX = x
            draggableView.translationY = y
        } else {
            draggableView.animate().apply {
                translationX(x)
                translationY(y)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }
    }

    // Reports drag bounds that could not be used for coerceIn.
    private fun reportError() {
        // A failure while building the JSON is only logged, so the drag goes on.
        try {
            JSONObject().apply {
                put("cause", "coerceIn")
                put("filename", "DraggableLayout")
                put("density", Resources.getSystem().displayMetrics.density)
            }.let {
                AiqSdk.getInstance(context).logError(it)
            }
        } catch (e: JSONException) {
            MinevelLogger.Loggers.e(e)
        }
    }
}
