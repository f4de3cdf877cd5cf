/*
 * Holds a full-screen container that shows a campaign either as a collapsed badge or as expanded
 * HTML in a shared AppWebView, with an overlay behind it and an optional close button. One
 * AppWebView is kept in a weak companion reference and moved between layouts: when the new
 * campaign has the same content, the view is reused without reloading; otherwise it is destroyed
 * and a fresh one loads. After the page loads, the badge appears and, when the campaign
 * auto-expands, the content opens. The overlay, the close button, the badge's callbacks and the
 * JavaScript bridge all change state through toggleExpanded, which either animates the change or
 * swaps the views at once.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.CampaignCallback
import com.minevel.aiqua.sdk.CampaignError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.syleza.qg.R
import org.json.JSONException
import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
internal class InAppLayout(
    context: Context,
    private val campaign: Campaign,
    private val listener: InAppActionListener,
    private val triggeredByCondition: Boolean
) : RelativeLayout(context) {
    /**
     * When the badge reports it was shown, the content expands with animation. Its set-up report
     * (the no-argument onClosed, see CampaignCallback) is an action; the close with an error code
     * passes straight through to the listener.
     */
    val badge = InAppBadgeView2(context, campaign, object : CampaignCallback {
        override fun onClosed() {
            listener.onAction()
        }

        override fun onClosed(errorCode: CampaignError?, messageProperties: Map<String?, Any?>?) {
            listener.onClosed(errorCode, messageProperties)
        }

        override fun onShown() {
            // toggleExpanded flips the flag, so this opens collapsed content and closes expanded
            // content, in both cases with animation.
            toggleExpanded(true)
        }

        override fun onError(error: Throwable) {
            listener.onError(error)
        }
    }, triggeredByCondition = false)
    private val overlay = View(context)
    private val closeButton = CloseButton(context)
    /**
     * Starts from the campaign's auto-expand setting but takes effect only in showBadge, which
     * clears it and toggles it back so the views actually change.
     */
    var expanded = campaign.autoExpand()
        private set
    private var destroyed = false

    /**
     * Runs when the page finishes loading, either from the web client or at once when a reused
     * view has already finished.
     */
    private val onPageLoaded = Runnable {
        showBadge()
        listener.onAction()
    }

    init {
        id = R.id.inapp_html
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        overlay.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        overlay.setOnClickListener {
            if (expanded) {
                MinevelLogger.d("close (overlay clicked)")
                toggleExpanded(true)
            } else {
                MinevelLogger.d("close (overlay clicked) but collapsed")
            }
        }

        clipToPadding = false
        if (campaign.dimBackground()) {
            overlay.setBackgroundColor(Color.BLACK)
            // An alpha of 128 out of 255 gives a roughly half-transparent black dim.
            overlay.background.alpha = 128
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT)
        }

        // The reference is weak, so null here covers both first use and a view that has been
        // collected.
        val existedWebView = cachedWebView?.get()
        val needsLoadContent: Boolean
        val webView = if (existedWebView == null) {
            MinevelLogger.d("init (new): %s, %s", campaign, context)
            needsLoadContent = true
            // Wrapping the application context lets restoreContext point the view at this layout's
            // context and lets onDetachedFromWindow point it back.
            AppWebView(MutableContextWrapper(context.applicationContext)).also {
                it.addJavascriptInterface(JsBridge(), "aiqMobileSdk")
                cachedWebView = WeakReference(it)
            }
        } else  {
            // A view can have only one parent, so the reused view is detached from the previous
            // layout before addView below.
            val webParent = existedWebView.parent
            if (webParent is ViewGroup) {
                webParent.removeView(existedWebView)
            }

            if (Campaign.isSameContent(campaign, existedWebView.inAppContent)) {
                MinevelLogger.d("init (reuse): %b, %s, %s", existedWebView.onPageFinished, campaign, context)
                needsLoadContent = false
                existedWebView
            } else {
                MinevelLogger.d("init (remove and new): %s, %s", campaign, context)
                // The old view's teardown is deferred inside AppWebView; the new view replaces it
                // in the companion reference.
                existedWebView.destroy()
                needsLoadContent = true
                AppWebView(MutableContextWrapper(context.applicationContext)).also {
                    it.addJavascriptInterface(JsBridge(), "aiqMobileSdk")
                    cachedWebView = WeakReference(it)
                }
            }
        }

        val webViewParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        val margin = context.resources.getDimension(R.dimen.web_view_margin).toInt()
        webViewParams.setMargins(margin, margin, margin, margin)
        webViewParams.addRule(CENTER_IN_PARENT)
        webView.layoutParams = webViewParams

        closeButton.id = R.id.inapp_dismiss_button
        closeButton.setDrawable(false)
        closeButton.setOnClickListener {
            if (expanded) {
                MinevelLogger.d("close (close button clicked)")
                toggleExpanded(true)
            } else {
                MinevelLogger.d("close (close button clicked) but collapsed")
            }
        }
        val dimensions = InAppDimensions(context)
        val closeButtonSize = dimensions.closeButtonSize.toInt()
        val closeButtonParams = LayoutParams(closeButtonSize, closeButtonSize)
        // Anchors the close button to the web view's top-end corner; RelativeLayout rules go by
        // view id, which AppWebView sets in its init.
        closeButtonParams.addRule(RelativeLayout.ALIGN_TOP, webView.id)
        closeButtonParams.addRule(RelativeLayout.ALIGN_END, webView.id)
        val buttonMargin = context.resources.getDimension(R.dimen.creative_close_button_margin).toInt()
        closeButtonParams.setMargins(0, buttonMargin, buttonMargin, 0)
        closeButton.layoutParams = closeButtonParams

        addView(overlay)
        addView(webView)
        addView(closeButton)
        addView(badge, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Everything starts hidden; showBadge makes the badge visible once loading is done.
        closeButton.visibility = GONE
        overlay.visibility = GONE
        webView.visibility = GONE
        badge.visibility = GONE

        // A reused view whose page has already finished runs the load step here, since its
        // page-finished callback will not fire again.
        if (needsLoadContent) {
            webView.loadContent(campaign, onPageLoaded)
        } else if (webView.onPageFinished) {
            onPageLoaded.run()
        }
    }

    fun getTopMargin(): Int {
        return badge.getTopMargin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the context swap happens after attachment completes; restoreContext checks
        // attachment again in case the view was detached first.
        post {
            restoreContext()
        }
    }

    /**
     * Destroys whichever view the companion holds and clears the reference even if destroy throws,
     * so the next layout creates a new view.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        try {
            cachedWebView?.get()?.destroy()
            MinevelLogger.d("destroy")
        } catch (e: Throwable) {
            MinevelLogger.d(e, "destroy failed")
        } finally {
            cachedWebView = null
        }
    }

    private fun toggleWebView() {
        val webView = cachedWebView?.get() ?: return
        if (webView.visibility == VISIBLE) {
            // On an animated collapse a close action is tracked; a campaign that both closes on
            // action and is persistent also reports closed.
            InAppEvents.trackAction(context, campaign.campaignId(), "close")
            hideWebView()
            if (campaign.closeOnAction() && campaign.persistent()) {
                listener.onClosed()
            }
        } else if (webView.visibility == GONE) {
            InAppEvents.trackAction(context, campaign.campaignId(), "open")
            showWebView()
        }
    }

    private fun hideWebView() {
        val webView = cachedWebView?.get() ?: return

        // The web view fades out over 250 ms. At the start the close button hides and the overlay
        // fades over 300 ms; at the end the web view and overlay are GONE and the badge returns.
        webView.alpha = 1f
        webView.animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator(1f))
                .withStartAction {
                    closeButton.visibility = GONE
                    overlay.animate().setDuration(300).alpha(0f).start()
                }
                .withEndAction(Runnable {
                    webView.visibility = GONE
                    overlay.visibility = GONE
                    badge.visibility = VISIBLE
                })
                .start()
    }

    private fun showWebView() {
        val webView = cachedWebView?.get() ?: return

        overlay.apply {
            // The overlay starts transparent and is faded in by revealOverlay when the web view's
            // fade begins.
            visibility = VISIBLE
            alpha = 0f
        }

        webView.apply {
            visibility = VISIBLE
            alpha = 0f
            animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setInterpolator(DecelerateInterpolator(1f))
                    .withStartAction {
                        revealOverlay()
                    }
                    .start()
        }
    }

    private fun revealOverlay() {
        badge.visibility = GONE
        overlay.animate().setDuration(250).alpha(1f).start()
        if (campaign.hasCloseButton()) {
            closeButton.alpha = 0f
            closeButton.visibility = VISIBLE
            // Starting from 0, alphaBy(1f) ends at full opacity; with no start() call,
            // ViewPropertyAnimator starts the animation on its own at the next frame.
            closeButton.animate().setDuration(250).alphaBy(1f)
        }
    }

    // points the cached WebView's context at this layout's context once attached
    private fun restoreContext() {
        if (!isAttachedToWindow) return
        val webView = cachedWebView?.get() ?: return
        val webContext = webView.context
        if (webContext is MutableContextWrapper) {
            webContext.baseContext = context
        }
    }

    private fun showBadge() {
        badge.visibility = VISIBLE
        // For auto-expand, expanded is cleared so toggleExpanded flips it back to true and opens
        // the content. The change is animated only when triggeredByCondition is set; otherwise the
        // views are swapped at once.
        if (expanded) {
            expanded = false
            toggleExpanded(triggeredByCondition)
        }
    }

    private fun toggleExpanded(withAnimation: Boolean) {
        // The flag flips before the views change, so it holds the target state; both branches then
        // use the web view's visibility to choose the direction.
        expanded = !expanded
        if (withAnimation) {
            toggleWebView()
        } else {
            swapBadgeAndContent()
        }
    }

    private fun swapBadgeAndContent() {
        val webView = cachedWebView?.get() ?: return

        // Instant version of toggleWebView, with no animation and no tracked action.
        if (webView.visibility == VISIBLE) {
            webView.visibility = GONE
            overlay.visibility = GONE
            badge.visibility = VISIBLE
        } else if (webView.visibility == GONE) {
            badge.visibility = GONE
            overlay.visibility = VISIBLE
            webView.visibility = VISIBLE
            if (campaign.hasCloseButton()) {
                closeButton.visibility = VISIBLE
            }
        }
    }

    companion object {
        /**
         * Companion state shared by every InAppLayout in the process, so each layout sees and
         * replaces the same view.
         */
        private var cachedWebView: WeakReference<AppWebView>? = null
    }

    /**
     * Implemented by the owner of the layout; both arguments of onClosed default to null.
     */
    internal interface InAppActionListener {
        fun onAction()
        fun onClosed(errorCode: CampaignError? = null, messageProperties: Map<String?, Any?>? = null)
        fun onDismissRequested()
        fun onError(error: Throwable)
    }

    /**
     * Called by the click handler injected in AppWebView on a WebView background thread, so the
     * work is posted to the layout's main thread.
     */
    internal class JsBridge {
        @JavascriptInterface
        fun sendData(
            deepLink: String,
            eventName: String,
            collapse: Boolean,
            closePermanent: Boolean
        ) {
            val webView = cachedWebView?.get() ?: return
            // Finds the layout through the cached view's parent, so a click on a detached view
            // does nothing.
            val inAppView = webView.parent as? InAppLayout ?: return
            inAppView.post {
                if (inAppView.expanded) {
                    try {
                        // Any close, deep link or permanent close collapses the content with
                        // animation; with `or` every operand is evaluated, and all are plain
                        // booleans.
                        if (collapse or deepLink.isNotEmpty() or closePermanent) {
                            inAppView.toggleExpanded(true)
                        }
                        if (eventName.isNotEmpty()) {
                            InAppEvents.logEvent(inAppView.context, eventName, inAppView.campaign.campaignId())
                        }
                        // Example: a deep link set, closeOnAction true and persistent false gives
                        // onClosed. A persistent campaign stays as a badge unless closePermanent
                        // is set.
                        if ((deepLink.isNotEmpty() && inAppView.campaign.closeOnAction() && !inAppView.campaign.persistent()) or closePermanent) {
                            inAppView.listener.onClosed()
                        }
                        if (closePermanent) {
                            // Marks the campaign dismissed before asking the listener to dismiss
                            // it.
                            inAppView.campaign.setDismissed(true)
                            inAppView.listener.onDismissRequested()
                        }
                        // Runs for every click while expanded, even one with an empty deep link;
                        // the JSONException catch covers every call in this block.
                        inAppView.campaign.recordDeepLink(deepLink)
                        InAppEvents.logEvent(inAppView.context, inAppView.campaign)
                    } catch (e: JSONException) {
                        MinevelLogger.e(e, "Send custom inApp data exception")
                    }
                } else {
                    // Clicks that arrive while the content is collapsed are only logged.
                    MinevelLogger.d("action button clicked but collapsed")
                }
            }
        }
    }
}
