/*
 * Wraps a campaign badge in a draggable layout with a delete button, and keeps the badge pinned to
 * the left or right edge of the available width. The inner InAppBadgeView gets this object as its
 * callback (the two `this` arguments). So shown, closed and error events pass through here before
 * reaching actionListener. Edge positions depend on viewWidth and the badge's message width. They
 * are recomputed in a posted step after each size change, then the badge is moved to an edge.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import com.minevel.aiqua.sdk.CampaignCallback
import com.minevel.aiqua.sdk.CampaignError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger

internal class InAppBadgeView2 @Throws(InAppException::class) constructor(
    context: Context,
    val campaign: Campaign,
    actionListener: CampaignCallback,
    triggeredByCondition: Boolean,
) : DraggableLayout(context, actionListener), CampaignCallback {
    /**
     * Read once from the campaign; the checks below treat the value 1 specially, both at start and
     * in onShown.
     */
    private val initialState: Int = campaign.badgeType

    override val draggableView: DraggableBadge = InAppBadgeView(
        context,
        campaign,
        false,
        InAppEvents.toDirection(campaign.action),
        this,
        this
    )

    init {
        val badge = draggableView as InAppBadgeView
        badge.translationY = campaign.translationY
        updateEdges()
        clipChildren = false
        // deleteButton is added first so draggableView, added later, is drawn above it.
        addView(deleteButton)
        addView(draggableView)

        if (initialState == 1 && campaign.expandedOnStart) {
            badge.toggleMessages(triggeredByCondition, killOnDeepLinkClick = false)
        }

        // Posted so the move to an edge runs after the first layout pass, when sizes are known.
        post { moveToEdgeAfterLayout() }
    }

    private fun moveToEdgeAfterLayout() {
        moveBadgeToEdge(true)
    }

    private fun relayoutAfterSize() {
        val badge = draggableView as InAppBadgeView
        badge.setupMessageDrawable(viewWidth)
        updateEdges()
        moveBadgeToEdge(true)
    }

    /**
     * When badgeType is 1, this logs a display only if the badge is expanded and eligible, then
     * toggles its messages. In that branch actionListener.onShown is not called. In every case the
     * badge is then moved to an edge.
     */
    override fun onShown() {
        if (initialState == 1) {
            val badge = draggableView as InAppBadgeView
            if (badge.expanded && InAppEvents.isEligible(campaign)) {
                InAppEvents.logDisplay(context, campaign)
            }
            badge.toggleMessages(animated = true, killOnDeepLinkClick = false)
        } else {
            actionListener.onShown()
        }
        moveBadgeToEdge()
    }

    override fun onClosed() {
        actionListener.onClosed()
    }

    override fun onError(throwable: Throwable) {
        actionListener.onError(throwable)
    }

    override fun onError(
        error: CampaignError?,
        errorProperties: Map<String, Any>?
    ) {
        actionListener.onError(error, errorProperties)
    }

    /**
     * Swaps the badge between left and right and runs the campaign action with the matching
     * string; any other direction does nothing.
     */
    override fun flipDirection() {
        when (direction) {
            Direction.LEFT -> {
                val badge = draggableView as InAppBadgeView
                badge.setBadgeDirection(Direction.RIGHT)
                campaign.action?.execute("topRight")
            }

            Direction.RIGHT -> {
                val badge = draggableView as InAppBadgeView
                badge.setBadgeDirection(Direction.LEFT)
                campaign.action?.execute("topLeft")
            }

            else -> Unit
        }
    }

    fun getExpanded(): Boolean {
        return (draggableView as InAppBadgeView).expanded
    }

    fun getTopMargin(): Int {
        return draggableView.y.toInt()
    }

    /**
     * Example: messageWidth 200, messageStartMargin 10, badgeMargin 16, badgeSize 60, viewWidth
     * 1080 gives leftEdgeX -194 and rightEdgeX 1080-16-60-200-10 = 794.
     */
    private fun updateEdges() {
        val badge = draggableView as InAppBadgeView
        val offScreenLeftExpanded = -badge.messageWidth - dimension.messageStartMargin
        leftEdgeX = offScreenLeftExpanded + dimension.badgeMargin

        val rightEdgeLeft = viewWidth - dimension.badgeMargin
        rightEdgeX = rightEdgeLeft - dimension.badgeSize - badge.messageWidth - dimension.messageStartMargin
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The logged viewWidth and viewHeight are still the previous stored values, because they
        // are assigned only after this call.
        MinevelLogger.Loggers.d(
            "onSizeChanged: %dx%d -> %dx%d (%dx%d)",
            oldw, oldh, w, h, viewWidth, viewHeight
        )
        viewWidth = w
        viewHeight = h
        // Posted so the message drawable and edges are rebuilt after the new size is stored and
        // layout settles.
        post { relayoutAfterSize() }
    }

}
