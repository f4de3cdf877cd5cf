/*
 * Draws an animated image through a GifPlayer and starts or stops that player as the view's state
 * changes. Each lifecycle callback records its flag (attached, screen state) or relies on the
 * view's own visibility and size, then calls updatePlayback, which runs the player only while
 * every condition holds. Drawable invalidate and schedule requests are routed to this view's
 * redraw and message queue.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.minevel.common.MinevelLogger

internal class GifView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0): View(ctx, attrs, defStyle) {

    /**
     * Created on the first load and reused by later loads, so one view holds at most one player.
     */
    private var player: GifPlayer? = null

    private var attached = false
    private var screenState = SCREEN_STATE_ON

    /**
     * The first callback re-evaluates playback and the second forwards to errorCallback.
     */
    fun load(url: String, diameter: Int, errorCallback: Runnable) {
        if (player == null) {
            player = GifPlayer()
            MinevelLogger.Loggers.d("create player: %s, %d", player, diameter)
        }
        player?.loadUrl(context, url, this, diameter,
            { updatePlayback() },
            { errorCallback.run() })
    }

    private fun updatePlayback() {
        // A detached view, the screen off, any hidden visibility or a zero width or height stops
        // the player; on start a redraw is requested for the next animation frame.
        if (attached && screenState == SCREEN_STATE_ON && visibility == VISIBLE && windowVisibility == VISIBLE && width > 0 && height > 0) {
            player?.start()
            postInvalidateOnAnimation()
        } else {
            player?.stop()
        }
    }

    /**
     * Any drawable asking for a redraw invalidates the whole view, without checking who.
     */
    override fun invalidateDrawable(who: Drawable) {
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updatePlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        updatePlayback()
    }

    override fun onDraw(canvas: Canvas) {
        player?.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Passes the laid-out size, e.g. left 10 and right 210 give a width of 200.
        player?.onSizeChanged(context, right - left, bottom - top)
        updatePlayback()
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        this.screenState = screenState
        updatePlayback()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updatePlayback()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updatePlayback()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenMillis: Long) {
        // whenMillis is an absolute uptimeMillis time, so the delay is its difference from now:
        // 5040 at uptime 5000 posts the runnable after 40 ms.
        postDelayed(what, whenMillis - SystemClock.uptimeMillis())
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        removeCallbacks(what)
    }
}
