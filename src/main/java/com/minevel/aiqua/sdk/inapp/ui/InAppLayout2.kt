/*
 * Hosts an in-app campaign as a collapsible badge, a dimming overlay and one WebView shared across
 * layouts through a weak static reference. On construction it reuses the cached WebView when that
 * view already holds the same campaign content. Otherwise it builds a fresh one, loads the
 * campaign and registers JsBridge2 under the name "Android". Page script calls back through
 * JsBridge2, which finds its layout as the WebView's current parent, so only the layout that last
 * added the WebView receives those calls. Expanding shows the overlay and WebView and hides the
 * badge, and collapsing reverses this, either animated or instantly.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.CampaignCallback
import com.minevel.aiqua.sdk.CampaignError
import com.minevel.aiqua.sdk.inapp.InAppEvents
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.minevel.internal.util.ImageCache
import java.lang.ref.WeakReference
import org.json.JSONException

@SuppressLint("ViewConstructor")
internal class InAppLayout2(
    context: Context,
    private val campaign: Campaign,
    private val actionListener: CampaignCallback,
    private val triggeredByCondition: Boolean
) : RelativeLayout(context) {
    
    companion object {
        /**
         * Shared by every layout instance and held weakly, so this field alone does not keep the
         * WebView alive; destroy() clears it, which makes the next layout build a new WebView.
         */
        private var cachedWebView: WeakReference<InAppWebView>? = null
    }
    
    /**
     * Guards destroy() so that a second call does nothing.
     */
    private var destroyed = false
    /**
     * Starts at the campaign's autoExpand value; showBadge resets it to false and toggles it back,
     * so the views catch up with the flag on first display.
     */
    var expanded = campaign.autoExpand()
        private set
    /**
     * Badge callbacks are forwarded to this layout's listener, except onShown, which expands the
     * layout with animation.
     */
    val badge = InAppBadgeView2(
        context = context,
        campaign = campaign,
        actionListener = object : CampaignCallback {
            override fun onClosed() {
                actionListener.onClosed()
            }

            override fun onError(
                campaignError: CampaignError?,
                campaignErrorProperties: Map<String, Any>?
            ) {
                actionListener.onError(campaignError)
            }

            override fun onError(throwable: Throwable) {
                actionListener.onError(throwable)
            }

            override fun onShown() {
                toggleExpansion(true)
            }
        },
        triggeredByCondition = false
    )
    private val overlay = View(context)

    fun getTopMargin(): Int {
        return badge.getTopMargin()
    }
    
    
    /**
     * Page script invokes these methods on a WebView background thread, so onClose and
     * onActionButtonClicked post their view work to the layout's UI thread; the bridge holds no
     * layout reference and resolves it on every call.
     */
    class JsBridge2 {
        private fun getInAppLayout(): InAppLayout2? {
            // Returns null when the WebView has been collected, was cleared by destroy(), or is
            // not currently inside an InAppLayout2; the bridge methods then do nothing.
            return cachedWebView?.get()?.parent as? InAppLayout2
        }

        @JavascriptInterface
        fun onSetupCreativeFailed(name: String?, message: String?) {
            val inAppLayout: InAppLayout2 = getInAppLayout() ?: return
            MinevelLogger.d("setup creative failed: %d, %s, %s", inAppLayout.campaign.campaignId(), name, message)
            // A message that maps to a known CampaignError is reported as that error; anything
            // else falls back to SETUP_CAMPAIGN_EXCEPTION carrying the script error name and
            // message, e.g. "TypeError: x is undefined".
            val reason = CampaignError.fromReason(message)
            if (reason == null) {
                
                inAppLayout.actionListener.onError(
                    CampaignError.SETUP_CAMPAIGN_EXCEPTION,
                    mapOf("msg" to "$name: $message")
                )
            } else {
                inAppLayout.actionListener.onError(reason)
            }
        }

        @JavascriptInterface
        fun onPageLoaded() {
            getInAppLayout()?.scheduleInitialShow()
        }

        @JavascriptInterface
        fun onSetupCreativeCompleted() {
            getInAppLayout()?.notifySetupCompleted()
        }

        @JavascriptInterface
        fun onClose() {
            val inAppLayout = getInAppLayout() ?: return
            // A close while collapsed is only logged, so repeated closes cannot flip the layout
            // back to expanded.
            inAppLayout.post {
                if (inAppLayout.expanded) {
                    MinevelLogger.d("onClose")
                    inAppLayout.toggleExpansion(true)
                } else {
                    MinevelLogger.d("onClose but collapsed")
                }
            }
        }
        
        @JavascriptInterface
        fun onActionButtonClicked(index: Int) {
            val inAppLayout = getInAppLayout() ?: return
            inAppLayout.post {
                if (inAppLayout.expanded) {
                    val actions = inAppLayout.campaign.fbCreative()?.template()?.actionBar()?.actions()
                    if (actions == null) {
                        MinevelLogger.d("action button clicked but no actions")
                        return@post
                    }
                    MinevelLogger.d("action button clicked: %s", actions[index])
                    val link = actions[index].link()
                    val label = actions[index].label()
                    // An empty link skips tracking and navigation and only collapses the layout.
                    if (link.isNotEmpty()) {
                        // The creative's qgPayload is passed to the deep link as extras; if JSON
                        // conversion fails, the error is logged and the link opens without extras.
                        val bundle: Bundle? = inAppLayout.campaign.fbCreative()?.qgPayload()?.let {
                            try {
                                SdkUtils.toBundle(it)
                            } catch (e: JSONException) {
                                MinevelLogger.e(e, "Failed to convert qgPayload to bundle")
                                null
                            }
                        }
                        SdkUtils.recordClick(inAppLayout.context, inAppLayout.campaign.campaignId())
                        // index is the zero-based position in the action bar, while the tracked
                        // button number is one-based, so index 0 is reported as button 1.
                        InAppEvents.trackButtonClick(
                            inAppLayout.context,
                            inAppLayout.campaign.campaignId(),
                            index + 1,
                            label
                        )
                        SdkUtils.openDeepLink(inAppLayout.context, link, bundle)
                        // With closeOnCollapse also set, this branch is skipped and the collapse
                        // in toggleExpandedState calls onError() instead, so the listener hears it
                        // once either way.
                        if (inAppLayout.campaign.closeOnAction() && !inAppLayout.campaign.closeOnCollapse()) {
                            inAppLayout.toggleExpansion(true)
                            inAppLayout.actionListener.onError()
                            return@post
                        }
                    }
                    inAppLayout.toggleExpansion(true)
                } else {
                    MinevelLogger.d("action button clicked but collapsed")
                }
            }
        }
        
        @JavascriptInterface
        fun getImageUrl(url: String?): String? {
            val inAppLayout = getInAppLayout() ?: return null
            url ?: return null
            return try {
                val cachedFile = ImageCache.getImageFile(inAppLayout.context, url)
                if (cachedFile?.exists() == true) {
                    MinevelLogger.d("getImageUrl (cached): %s -> %s", url, cachedFile)
                    Uri.fromFile(cachedFile).toString()
                } else {
                    val downloadedFile = ImageCache.getImageFile(inAppLayout.context, url)
                    if (downloadedFile != null) {
                        MinevelLogger.d("getImageUrl (downloaded): %s -> %s", url, downloadedFile)
                        Uri.fromFile(downloadedFile).toString()
                    } else {
                        MinevelLogger.d("getImageUrl (invalid): %s", url)
                        null
                    }
                }
            } catch (throwable: Throwable) {
                MinevelLogger.d(throwable, "getImageUrl failed: %s", url)
                null
            }
        }
    }

    init {
        if (campaign.dimBackground()) {
            overlay.setBackgroundColor(Color.BLACK)
            val background = overlay.background
            // An alpha of 128 out of 255 gives the black overlay roughly half opacity.
            background.alpha = 128
        } else {
            overlay.setBackgroundColor(Color.TRANSPARENT)
        }
        
        var shouldLoadContent = false
        
        val webView: InAppWebView
        // Three cases follow: reuse the cached WebView if it shows the same campaign, otherwise
        // destroy it and build a new one, or build one when none is cached.
        var currentWebView: InAppWebView? = cachedWebView?.get()
        if (currentWebView == null) {
            // Case 3: cachedWebView == null, create and loadUrl
            MinevelLogger.d("init (new): %s, %s, %s", campaign, actionListener, context)
            // Wrapping the application context lets the WebView outlive any one Activity;
            // onAttachedToWindow later points the wrapper at this layout's context.
            currentWebView = InAppWebView(MutableContextWrapper(context.applicationContext))
            currentWebView.addJavascriptInterface(JsBridge2(), "Android")
            cachedWebView = WeakReference(currentWebView)
            shouldLoadContent = true
        } else {
            // Remove from previous parent
            (currentWebView.parent as? ViewGroup)?.removeView(currentWebView)
            
            if (Campaign.isSameContent(campaign, currentWebView.getInAppContent())) {
                // Case 1: cachedWebView != null with the same content, reuse directly
                MinevelLogger.d("init (reuse): %b, %s, %s, %s", currentWebView.getOnPageFinished(), campaign, actionListener, context)
            } else {
                // Case 2: cachedWebView != null with other content, remove and create new
                MinevelLogger.d("init (remove and new): %s, %s, %s", campaign, actionListener, context)
                currentWebView.destroy()
                
                currentWebView = InAppWebView(MutableContextWrapper(context.applicationContext))
                currentWebView.addJavascriptInterface(JsBridge2(), "Android")
                cachedWebView = WeakReference(currentWebView)
                shouldLoadContent = true
            }
        }

        webView = currentWebView
        
        // The order of addView sets stacking: the WebView draws above the overlay, which draws
        // above the badge.
        addView(badge, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        
        // All three start hidden; showBadge reveals the badge once the page has loaded.
        badge.visibility = View.GONE
        overlay.visibility = View.GONE
        webView.visibility = View.GONE

        // A fresh WebView loads and waits for page script to call onPageLoaded. A reused WebView
        // whose page already finished gets the same two calls directly, since no new page callback
        // will arrive. One still loading gets them later through the bridge.
        if (shouldLoadContent) {
            webView.loadContent(campaign)
        } else if (webView.getOnPageFinished()) {
            // Trigger runnable if page already loaded
            scheduleInitialShow()
            notifySetupCompleted()
        }
    }

    /**
     * Posted so the badge is shown on the UI thread even when this is called from the bridge
     * thread.
     */
    private fun scheduleInitialShow() {
        post { showBadge() }
    }
    
    private fun notifySetupCompleted() {
        MinevelLogger.d("setup creative completed: %d", campaign.campaignId())
        actionListener.onClosed()
    }
    
    /**
     * Destroys the shared WebView and clears the static reference even if destroying throws, so
     * the next layout creates a new one.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        
        try {
            cachedWebView?.get()?.destroy()
            MinevelLogger.d("destroy")
        } catch (throwable: Throwable) {
            MinevelLogger.d(throwable, "destroy failed")
        } finally {
            cachedWebView = null
        }
    }
    
    /**
     * The badge hides at once, then the overlay and WebView fade in together over 250 ms, with the
     * overlay animation starting when the WebView's animation starts.
     */
    private fun fadeInAndExpand() {
        val webView = cachedWebView?.get() ?: return
        badge.visibility = View.GONE
        overlay.visibility = View.VISIBLE
        overlay.alpha = 0f

        webView.apply {
            visibility = View.VISIBLE
            alpha = 0f
            
            animate()
                .withStartAction {
                    this@InAppLayout2.overlay.animate()
                        .setDuration(250)
                        .alpha(1f)
                        .start()
                }
                .alpha(1f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator(1f))
                .start()
        }
    }
    
    /**
     * Fades the WebView out over 250 ms and the overlay over 300 ms. When the WebView animation
     * ends, it shows the badge and hides the overlay and WebView. The WebView stays VISIBLE during
     * the fade, so a toggle in that window still reads as expanded.
     */
    private fun fadeOutAndCollapse() {
        val webView = cachedWebView?.get() ?: return
        badge.visibility = View.GONE
        overlay.visibility = View.VISIBLE
        webView.apply {
            visibility = View.VISIBLE
            alpha = 1f
            
            animate()
                .withStartAction {
                    this@InAppLayout2.overlay.animate()
                        .setDuration(300)
                        .alpha(0f)
                        .start()
                }
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(AccelerateInterpolator(1f))
                .withEndAction {
                    badge.visibility = View.VISIBLE
                    this@InAppLayout2.overlay.visibility = View.GONE
                    cachedWebView?.get()?.visibility = View.GONE
                }
                .start()
        }
    }

    /**
     * Chooses direction from the WebView's visibility, not from expanded, and an INVISIBLE WebView
     * does nothing. Collapsing records a "close" action and, when the campaign closes on collapse,
     * calls onError(). Expanding records an "open" action.
     */
    private fun toggleExpandedState() {
        val webView = cachedWebView?.get() ?: return
        if (webView.visibility == View.VISIBLE) {
            // Expanded -> Collapse
            InAppEvents.trackAction(context, campaign.campaignId(), "close")
            fadeOutAndCollapse()
            if (campaign.closeOnCollapse()) {
                actionListener.onError()
            }
        } else if (webView.visibility == View.GONE) {
            // Collapsed -> Expand, hide badge
            InAppEvents.trackAction(context, campaign.campaignId(), "open")
            fadeInAndExpand()
        }
    }

    /**
     * With autoExpand true and triggeredByCondition false, expanded goes false, then back to true,
     * and updateVisibilityInstant shows the WebView with no animation; a campaign triggered by a
     * condition expands with animation instead.
     */
    private fun showBadge() {
        // Show badge on first load
        badge.visibility = View.VISIBLE
        if (expanded) {
            expanded = false
            toggleExpansion(triggeredByCondition)
        }
    }
    
    /**
     * Flips expanded before the views change; the view helpers read the WebView's visibility, so
     * the flag and the views agree only while every change goes through here.
     */
    private fun toggleExpansion(animated: Boolean) {
        expanded = !expanded
        if (animated) {
            toggleExpandedState()
        } else {
            updateVisibilityInstant()
        }
    }
    
    /**
     * Makes the same decision as toggleExpandedState, but with no animation, no tracked action and
     * no listener call.
     */
    private fun updateVisibilityInstant() {
        val webView = cachedWebView?.get() ?: return
        if (webView.visibility == View.VISIBLE) {
            // Expanded -> Collapse, show badge (instant)
            badge.visibility = View.VISIBLE
            overlay.visibility = View.GONE
            webView.visibility = View.GONE
        } else if (webView.visibility == View.GONE) {
            // Collapsed -> Expand, hide badge (instant)
            badge.visibility = View.GONE
            overlay.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
        }
    }
    
    /**
     * The posted check skips the context swap if the layout was detached before the post ran;
     * InAppWebView.onDetachedFromWindow swaps the wrapper back to the application context.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Point the shared WebView's context at this layout's context
        post {
            if (isAttachedToWindow) {
                (cachedWebView?.get()?.context as? MutableContextWrapper)?.setBaseContext(context)
            }
        }
    }
}
