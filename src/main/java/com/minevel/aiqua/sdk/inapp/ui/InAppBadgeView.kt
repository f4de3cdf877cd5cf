/*
 * Builds a draggable campaign badge: an animated image, an optional close button and, when the
 * campaign's badge type is 1, a pair of message bubbles with optional close buttons, of which only
 * the bubble on the badge's current side is made visible. The init block inflates the layout,
 * binds the views and sizes the bubbles through setupMessages and setupMessageDrawable, whose
 * measured messageWidth and messageHeight later set the slide offset and vertical shift. Tapping a
 * bubble or its close button calls toggleMessages, which flips expanded with an animated, tracked
 * slide; setBadgeDirection chooses which side shows.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.CampaignCallback
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.syleza.qg.R
import kotlin.math.max

@SuppressLint("ViewConstructor")
internal class InAppBadgeView @Throws(InAppException::class)
constructor(
    context: Context,
    campaign: Campaign,
    var expanded: Boolean,
    direction: Direction,
    actionListener: CampaignCallback,
    dragListener: DraggableBadge.DragListener,
) : DraggableBadge(context, campaign, direction, actionListener, dragListener) {

    // Layout 1 shows message bubbles beside the badge.
    private val messageLayout = campaign.badgeType
    /**
     * Bound from the inflated layout in init, before setBadgeView is given the campaign.
     */
    override val badgeView: GifView

    private var badgeCloseButton:CloseButton? = null
    private var leftMessage: MessageView? = null
    private var rightMessage: MessageView? = null
    private var leftMsgCloseButton: CloseButton? = null
    private var rightMsgCloseButton: CloseButton? = null

    /**
     * Intrinsic width of the left bubble drawable, set by setupMessageDrawable and 0 when the
     * badge type isn't 1; a third of it is the sideways shift for hidden bubbles.
     */
    var messageWidth: Int = 0


    /**
     * Intrinsic height of the left bubble drawable; it sets the top margin that centres bubbles on
     * the badge and, when taller than the badge, the upward shift of hidden bubbles.
     */
    private var messageHeight = 0



    init {
        // Turning clipping off lets translated or scaled children draw outside this layout and its
        // padding.
        clipChildren = false
        clipToPadding = false

        View.inflate(context, R.layout.inapp_badge, this)

        // Bind layout elements.
        badgeView = findViewById(R.id.badgeView)
        setBadgeView(campaign)

        // Without a badge close button the field stays null, so the bring-to-front step in
        // toggleMessages skips it.
        if (campaign.hasBadgeCloseButton()) {
            badgeCloseButton = findViewById(R.id.badgeCloseButton)
            setupBadgeCloseButton()
        } else {
            badgeCloseButton = null
        }

        // Bubbles start invisible and are bound before setupMessages, which applies text, margins
        // and click handlers to them.
        if (messageLayout == 1) {
            leftMessage = findViewById<MessageView>(R.id.leftMessage).apply {
                visibility = View.INVISIBLE
            }
            rightMessage = findViewById<MessageView>(R.id.rightMessage).apply {
                visibility = View.INVISIBLE
            }
            setupMessages()

            if (campaign.hasMessageCloseButtons()) {
                val leftButton = findViewById<CloseButton>(R.id.leftMsgCloseButton).apply {
                    visibility = View.INVISIBLE
                }
                leftMsgCloseButton = leftButton
                val rightButton = findViewById<CloseButton>(R.id.rightMsgCloseButton).apply {
                    visibility = View.INVISIBLE
                }
                rightMsgCloseButton = rightButton
                // Both close buttons use the shadowed icon, and either one runs an animated toggle
                // with no forced dismissal, which collapses the bubble when expanded.
                val setupCloseButton: (CloseButton) -> Unit = { closeButton ->
                    closeButton.setDrawable(true)
                    closeButton.setOnClickListener {
                        toggleMessages(true, false)
                    }
                }
                setupCloseButton(leftButton)
                setupCloseButton(rightButton)
            } else {
                leftMsgCloseButton = null
                rightMsgCloseButton = null
            }

            // A campaign starting expanded shows the bubble and close button on the given side;
            // otherwise every bubble stays invisible.
            if (expanded) {
                // If expanded, check the direction.
                setBadgeDirection(direction)
            }
        } else {
            leftMessage = null
            rightMessage = null
            // Both sizes are zeroed when there are no bubbles.
            messageWidth = 0
            messageHeight = messageWidth
            leftMsgCloseButton = null
            rightMsgCloseButton = null
        }
    }

    /**
     * Tapping the badge close button calls actionListener.onError(), the same callback animateOut
     * uses to dismiss the campaign after a message closes.
     */
    private fun setupBadgeCloseButton() = badgeCloseButton?.apply {
        setDrawable(true)
        setOnClickListener { actionListener.onError() }
        visibility = View.VISIBLE
    }

    // Toggle left/right messages. "animated" selects the animated slide, which also tracks
    // open/close events.
    fun toggleMessages(animated: Boolean, killOnDeepLinkClick: Boolean) {
        // Does nothing unless the badge type is 1 and both bubbles are bound.
        if (messageLayout != 1) return

        val left = leftMessage
        val right = rightMessage
        if (left == null || right == null) return

        if (animated) {
            // Animated slide with event tracking.
            when (direction) {
                // The bubble on the badge's side goes first and is the one that changes
                // visibility; the other gets the same end state with the opposite shift. With
                // messageWidth 300, shiftX is -100 for LEFT and +100 for RIGHT; any other
                // direction toggles nothing and leaves expanded as it was.
                Direction.LEFT -> slideMessagesWithTracking(left, right, leftMsgCloseButton, rightMsgCloseButton, -(messageWidth.toFloat() / 3f), killOnDeepLinkClick)
                Direction.RIGHT -> slideMessagesWithTracking(right, left, rightMsgCloseButton, leftMsgCloseButton, (messageWidth.toFloat() / 3f), killOnDeepLinkClick)
                else -> {} // Do nothing.
            }
        } else {
            // Immediate switch without animation or tracking.
            when (direction) {
                Direction.LEFT -> slideMessages(left, right, leftMsgCloseButton, rightMsgCloseButton, -(messageWidth.toFloat() / 3f))
                Direction.RIGHT -> slideMessages(right, left, rightMsgCloseButton, leftMsgCloseButton, (messageWidth.toFloat() / 3f))
                else -> {} // Do nothing.
            }
        }

        // Raising the badge and then its visible close button keeps both drawn above the bubbles,
        // with the close button on top.
        badgeView.bringToFront()
        badgeCloseButton?.let {
            if (it.visibility == View.VISIBLE) {
                it.bringToFront()
            }
        }
    }

    /**
     * Puts a view in the collapsed pose: alpha 0.3, half size and shifted sideways by shiftX.
     * Bubbles taller than the badge also move up by a quarter of the excess, e.g. messageHeight
     * 200 with badgeSize 120 gives -20.
     */
    private fun applyHiddenState(view: View, shiftX: Float, isMessage: Boolean) {
        val shiftY = if (isMessage && messageHeight > dimension.badgeSize) {
            -(messageHeight - dimension.badgeSize) / 4
        } else {
            0f
        }

        view.apply {
            alpha = 0.3f
            translationX = shiftX
            translationY = shiftY
            scaleX = 0.5f
            scaleY = 0.5f
        }
    }

    // Switch the messages without animation. Do not track events.
    private fun slideMessages(left: MessageView, right: MessageView, leftClose: CloseButton?, rightClose: CloseButton?, shiftX: Float) {
        // Only the first bubble and close button change visibility; the second only gets the
        // matching transform, and close buttons are touched only when both exist.
        if (expanded) {
            // If expanded, collapse the message.
            applyHiddenState(left, shiftX, true)
            applyHiddenState(right, -shiftX, true)

            left.visibility = View.INVISIBLE

            if (leftClose != null && rightClose != null) {
                applyHiddenState(leftClose, shiftX, false)
                applyHiddenState(rightClose, -shiftX, false)
                leftClose.visibility = View.INVISIBLE
            }
            expanded = false
        } else {
            // If collapsed, expand the message.
            resetViewState(left)
            resetViewState(right)

            left.visibility = View.VISIBLE

            if (leftClose != null && rightClose != null) {
                resetViewState(leftClose)
                resetViewState(rightClose)
                leftClose.visibility = View.VISIBLE
            }

            expanded = true
        }
    }

    /**
     * Animates only the first bubble and close button, snaps the other side to the same end state,
     * and tracks close or open with the notification id as soon as the toggle runs, not when the
     * animation ends.
     */
    private fun slideMessagesWithTracking(left: MessageView, right: MessageView, leftClose: CloseButton?, rightClose: CloseButton?, shiftX: Float, killOnDeepLinkClick: Boolean) {
        if (expanded) {
            animateOut(left, shiftX, true, killOnDeepLinkClick)
            applyHiddenState(right, -shiftX, true)

            if (leftClose != null && rightClose != null) {
                animateOut(leftClose, shiftX, false, killOnDeepLinkClick)
                applyHiddenState(rightClose, -shiftX, false)
            }

            InAppEvents.trackAction(context, notificationId, "close")

            expanded = false
        } else {
            animateIn(left, shiftX, true)

            resetViewState(right)

            if (leftClose != null && rightClose != null) {
                animateIn(leftClose, shiftX, false)
                resetViewState(rightClose)
            }


            InAppEvents.trackAction(context, notificationId, "open")

            expanded = true
        }
    }

    // Show the view with a small animation.
    private fun animateIn(view: View, shiftX: Float, isMessage: Boolean) {
        view.apply {
            visibility = View.VISIBLE
            // The view is made visible and placed in the hidden pose first, so it always grows
            // from that pose to full size over 200 ms.
            applyHiddenState(this, shiftX, isMessage)
            animate()
                .alpha(1f)
                .translationX(0f)
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator(1f))
                .start()
        }
    }

    // Hide the view with a small animation.
    private fun animateOut(view: View, shiftX: Float, isMessage: Boolean, killOnDeepLinkClick: Boolean) {
        // Resetting to full size first means the shrink always starts from the open pose, even for
        // a view that was invisible.
        view.apply {
            visibility = View.VISIBLE
            resetViewState(this)

            val shiftY = if (isMessage && messageHeight > dimension.badgeSize) {
                -(messageHeight - dimension.badgeSize) / 4
            } else {
                0f
            }

            animate()
                .alpha(0.3f)
                .translationX(shiftX)
                .translationY(shiftY)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(200)
                .withEndAction{
                    // The end action hides the view; only a message, never a close button, can
                    // trigger onError, and only one message animates out per toggle.
                    visibility = View.INVISIBLE

                    // Dismiss the campaign once a message closes, if requested or if the
                    // campaign closes on tap.
                    if (isMessage && (killOnDeepLinkClick || campaign.closeOnTap()) ) {
                        actionListener.onError()
                    }
                }
                .setInterpolator(AccelerateInterpolator(1f))
                .start()
        }
    }

    private fun resetViewState(view: View) = view.apply {
        alpha = 1f
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
    }

    // Measure without constraints.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the parent's specs are
        // discarded and the layout takes the size of its content.
        super.onMeasure(0, 0)
    }

    fun setBadgeDirection(direction: Direction) {
        // The direction is stored even when the badge type isn't 1.
        this.direction = direction

        if (messageLayout != 1) return

        // Only the bubble and close button on the new side can be visible, and only while
        // expanded; the other side is always hidden. Any other direction leaves visibility
        // unchanged.
        when (direction) {
            Direction.LEFT -> {
                if (expanded) {
                    leftMessage?.visibility = View.VISIBLE
                    leftMsgCloseButton?.visibility = View.VISIBLE
                } else {
                    leftMessage?.visibility = View.INVISIBLE
                    leftMsgCloseButton?.visibility = View.INVISIBLE
                }
                rightMessage?.visibility = View.INVISIBLE
                rightMsgCloseButton?.visibility = View.INVISIBLE

            }
            Direction.RIGHT -> {
                leftMessage?.visibility = View.INVISIBLE
                leftMsgCloseButton?.visibility = View.INVISIBLE
                if (expanded) {
                    rightMessage?.visibility = View.VISIBLE
                    rightMsgCloseButton?.visibility = View.VISIBLE
                } else {
                    rightMessage?.visibility = View.INVISIBLE
                    rightMsgCloseButton?.visibility = View.INVISIBLE
                }
            }
            else -> {
            }
        }
    }

    private fun setupMessages() {
        if (messageLayout != 1) {
            messageHeight = 0
            messageWidth = messageHeight
            return
        }
        val screenWidth = resources.displayMetrics.widthPixels
        // Building the drawables first sets messageHeight, which the top margin below depends on.
        setupMessageDrawable(screenWidth)

        val text = campaign.messageText()

        // Calculate the base margin (used to align message view at vertical center of the badge).
        val topMargin = (max(dimension.badgeSize.toInt() - messageHeight, 0)) / 2

        // Each bubble gets the same text as content and content description, the same top margin
        // and the same tap handler.
        val setup: (MessageView) -> Unit = {
            it.apply {
                this.text = text
                contentDescription = text
                (layoutParams as RelativeLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
                setOnClickListener {
                    // A tap logs the campaign event, then toggles with forced dismissal only when
                    // there is a non-empty deep link and the campaign closes on deep link;
                    // otherwise animateOut falls back to closeOnTap.
                    InAppEvents.logEvent(this@InAppBadgeView.context, campaign)

                    // Direct call toggleMessages().
                    toggleMessages(true, campaign.deepLinkUrl().isNotEmpty() && campaign.closeOnDeepLink())
                }
            }
        }

        leftMessage?.apply(setup)
        rightMessage?.apply(setup)
    }

    /**
     * Can be called again to rebuild both bubbles for another screen width. The width left for
     * text is the screen minus badge margin, badge size and both message margins, e.g. 1080 - 30 -
     * 120 - 20 - 20 = 890.
     */
    fun setupMessageDrawable(screenWidth: Int) {
        if (messageLayout != 1) return
        val maxWidth = screenWidth - dimension.badgeMargin - dimension.badgeSize - dimension.messageStartMargin - dimension.messageEndMargin
        val text = campaign.messageText()

        // Load or re-load drawables.
        val leftDrawable = MessageBubbleDrawable(context, text, maxWidth.toFloat(), Direction.LEFT)
        val rightDrawable = MessageBubbleDrawable(context, text, maxWidth.toFloat(), Direction.RIGHT)

        // Save message height and width.
        messageHeight = leftDrawable.intrinsicHeight
        messageWidth = leftDrawable.intrinsicWidth

        // Set message bubble drawable.
        leftMessage?.setImageDrawable(leftDrawable)
        rightMessage?.setImageDrawable(rightDrawable)
    }

    companion object
}
