/*
 * Floating campaign badge that tells a tap from a drag. setBadgeView loads the icon into badgeView
 * and attaches handleTouch, which records the press point, marks a drag once the finger passes the
 * touch slop, and forwards start, move and end to the DragListener. A release without a drag
 * reports onShown to the CampaignCallback instead.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.InAppManager
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign
import kotlin.math.hypot

internal abstract class DraggableBadge(
    context: Context,
    campaign: Campaign,
    var direction: Direction,
    val actionListener: com.minevel.aiqua.sdk.CampaignCallback,
    private val dragListener: DragListener
) : RelativeLayout(context) {

    /**
     * Raw screen coordinates of the last press; drag distance is measured from here.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Stays true from the first move past the slop until release or cancel; moveBadgeToEdge reads
     * it to skip snapping mid-drag.
     */
    var isDragging: Boolean = false

    val notificationId = campaign.campaignId()
    val campaign = campaign
    abstract val badgeView: GifView

    val dimension = InAppDimensions(context)

    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // Only moves farther than the slop from the press point count, so with a 16 px
                // slop a 10 px wobble still leaves the release a tap.
                if (hypot(event.rawX - downX, event.rawY - downY) > touchSlop) {
                    isDragging = true
                    dragListener.onDragMove(event.rawX, event.rawY, downX, downY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isDragging) {
                    actionListener.onShown()
                    // Returning false leaves the tap unconsumed by this listener.
                    return false
                } else {
                    isDragging = false
                    dragListener.onDragEnd()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragListener.onDragStart(downX, downY)
            }
            MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    dragListener.onDragEnd()
                }
            }
            else -> return false
        }
        return true
    }

    @Throws(InAppException::class)
    fun setBadgeView(campaign: Campaign) {
        val icon = campaign.iconUrl
        // An empty icon URL or the literal text "null" is rejected with INVALID_CAMPAIGN_ICON
        // before anything loads, while a later load failure is reported through onError instead of
        // thrown.
        if (!icon.isEmpty() && icon != "null") {
            badgeView.load(icon, dimension.badgeSize.toInt()) {
                actionListener.onError(InAppException(com.minevel.aiqua.sdk.CampaignError.INVALID_CAMPAIGN_ICON.reason))
            }
            badgeView.setOnTouchListener { _, event -> handleTouch(event) }
        } else {
            throw InAppException(com.minevel.aiqua.sdk.CampaignError.INVALID_CAMPAIGN_ICON.reason)
        }
    }

    interface DragListener {
        fun onDragStart(rawX: Float, rawY: Float)

        fun onDragMove(rawX: Float, rawY: Float, downX: Float, downY: Float)

        fun onDragEnd()
    }
}
