/*
 * Hosts one CreativeStudioWebView that all instances share through a weakly held companion
 * reference. On creation, the container reuses that web view when the campaign content matches, or
 * destroys it and builds a new one. It can add a half-transparent overlay whose focused web view
 * closes on the back key. It shows full-screen custom views that the web view requests. On Android
 * R and later, it shrinks the web view above the on-screen keyboard. Each callback handler first
 * checks that the event comes from the current shared web view, so events from a replaced web view
 * do little or nothing here.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.minevel.aiqua.sdk.CampaignCallback
import com.minevel.aiqua.sdk.CampaignError
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class InAppWebContainer @Throws(UnsupportedEncodingException::class) constructor(
    context: Context,
    private val creativeStudioHost: String,
    private val inAppContent: Campaign,
    private val actionListener: CampaignCallback?
) : FrameLayout(context) {

    /**
     * The view the web view asked to show, and its callback; both are cleared on hide or detach.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Each handler compares the sender with the current shared web view, so a destroyed or
     * replaced web view cannot change this container's state.
     */
    private val callback = object : CreativeStudioWebView.Callback() {
        override fun onError(
            view: CreativeStudioWebView,
            error: CampaignError?,
            errorProperties: Map<String, Any>?
        ) {
            MinevelLogger.Loggers.d("onExit: %s, %s, %s", view, error, errorProperties)
            (view.parent as? ViewGroup)?.removeView(view)
            if (view == sharedWebViewRef?.get()) {
                sharedWebViewRef = null
                actionListener?.onError(error, errorProperties)
            }
        }

        override fun onShowCustomView2(
            view: CreativeStudioWebView,
            customView: View?,
            callback: WebChromeClient.CustomViewCallback?
        ) {
            if (view == sharedWebViewRef?.get()) {
                MinevelLogger.Loggers.d("show custom view: %s", customView)
                (customView?.parent as? ViewGroup)?.removeView(customView)
                this@InAppWebContainer.addView(customView)
                this@InAppWebContainer.customView = customView
                this@InAppWebContainer.customViewCallback = callback
            }
        }

        // Removes the custom view only if it still has a parent, then always clears both stored
        // references.
        override fun onHideCustomView2(view: CreativeStudioWebView) {
            if (view == sharedWebViewRef?.get()) {
                val customView = this@InAppWebContainer.customView
                MinevelLogger.Loggers.d("hide custom view: %s", customView)
                (customView?.parent as? ViewGroup)?.let {
                    if (customView != null) {
                        it.removeView(customView)
                    }
                }
                this@InAppWebContainer.customView = null
                this@InAppWebContainer.customViewCallback = null
            }
        }

        // Makes visible again the overlay and web view that init hid while content was loading,
        // restores focus when the background is dimmed, then reports onClosed.
        override fun onDismiss(view: CreativeStudioWebView) {
            MinevelLogger.Loggers.d("onStart: %s", view)
            val overlayView = this@InAppWebContainer.overlayView
            if (overlayView != null && overlayView.visibility != VISIBLE) {
                overlayView.visibility = VISIBLE
            }
            val webView = sharedWebViewRef?.get()
            if (webView != null) {
                if (webView.visibility != VISIBLE) {
                    webView.visibility = VISIBLE
                }
                if (inAppContent.dimBackground()) {
                    webView.requestFocus()
                }
            }
            actionListener?.onClosed()
        }
    }
    private var overlayView: View? = null

    /**
     * The shared reference is cleared in finally, even if arrangeDestroy throws, so the next
     * container always builds a fresh web view.
     */
    fun destroyWebView(triggerOnExit: Boolean) {
        try {
            sharedWebViewRef?.get()?.let {
                it.arrangeDestroy(triggerOnExit = triggerOnExit)
                MinevelLogger.Loggers.d("destroy: %b", triggerOnExit)
            }
        } catch (exception: Throwable) {
            MinevelLogger.Loggers.d(exception, "destroy failed")
        } finally {
            sharedWebViewRef = null
        }
    }

    init {
        // Without creativeStudio nothing is added, and the container stays empty.
        if (inAppContent.creativeStudio == null) {
            MinevelLogger.Loggers.d(
                "init but no creative studio: %s, %s, %s",
                creativeStudioHost,
                inAppContent,
                actionListener
            )
        } else {
            // The weak reference may already have been cleared by garbage collection, which also
            // leads to a new web view.
            var curWebView: CreativeStudioWebView? = sharedWebViewRef?.get()
            if (curWebView == null) {
                MinevelLogger.Loggers.d(
                    "init (new): %s, %s, %s, %s",
                    creativeStudioHost,
                    inAppContent,
                    actionListener,
                    context
                )
                // Created on a MutableContextWrapper over the application context;
                // updateContextWrapper later switches its base to this container's context once
                // attached.
                curWebView = CreativeStudioWebView(MutableContextWrapper(context.applicationContext))
                sharedWebViewRef = WeakReference(curWebView)
            } else {
                (curWebView.parent as? ViewGroup)?.let { it.removeView(curWebView) }

                // Same content per Campaign.isSameContent keeps the loaded web view; otherwise the
                // old one is destroyed and replaced.
                if (Campaign.isSameContent(inAppContent, curWebView.inAppContent)) {
                    MinevelLogger.Loggers.d(
                        "init (reuse): %s, %s, %s, %s",
                        creativeStudioHost,
                        inAppContent,
                        actionListener,
                        context
                    )
                } else {
                    MinevelLogger.Loggers.d(
                        "init (remove and new): %s, %s, %s, %s",
                        creativeStudioHost,
                        inAppContent,
                        actionListener,
                        context
                    )
                    curWebView.destroy()
                    curWebView = CreativeStudioWebView(MutableContextWrapper(context.applicationContext))
                    sharedWebViewRef = WeakReference(curWebView)
                }
            }
            val webView: CreativeStudioWebView = curWebView
            webView.isFocusable = true
            webView.isFocusableInTouchMode = true
            // Replacing the callback routes events from a reused web view to this container rather
            // than an earlier one.
            webView.callback = callback

            val hasOverlay = inAppContent.dimBackground()
            if (hasOverlay) {
                webView.hasOverlay = true
                val tempOverlayView = View(context)
                // Alpha 128 of 255 gives a black layer at about half opacity.
                tempOverlayView.setBackgroundColor(Color.argb(128, 0, 0, 0))
                // swallow clicks so they do not reach the views below the overlay
                tempOverlayView.setOnClickListener { }
                // Only key-down of the back key destroys the web view and consumes the event; the
                // web view must hold focus to receive it, hence the focus settings above.
                webView.setOnKeyListener { view, keyCode, event ->
                    if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
                        MinevelLogger.Loggers.d("back pressed: %d, %s", keyCode, event)
                        webView.destroy()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                overlayView = tempOverlayView
                addView(tempOverlayView)
            } else {
                // A reused web view may still carry overlay state and a back-key listener from an
                // earlier container, so both are reset here.
                webView.hasOverlay = false
                (overlayView?.parent as? ViewGroup)?.let { it.removeView(overlayView) }
                overlayView = null
                webView.clearFocus()
                webView.setOnKeyListener(null)
            }
            // Added after the overlay so the web view is drawn above it.
            addView(webView)
            val contentLoading = webView.load(inAppContent, creativeStudioHost)
            // When load returns true, both views stay invisible until onDismiss makes them
            // visible.
            if (contentLoading) {
                overlayView?.visibility = INVISIBLE
                webView.visibility = INVISIBLE
            } else if (hasOverlay) {
                // The overlay follows the web view's visibility, so the dim layer never shows
                // without the content.
                overlayView?.visibility = webView.visibility
                if (webView.visibility == VISIBLE) {
                    webView.requestFocus()
                }
            }
        }
    }

    /**
     * The web view's height becomes the root view's measured height minus the status bar,
     * navigation bar and keyboard. Example: root 2400, status 80, nav 120, keyboard 900 gives
     * available 2200 and a web view height of 1300. If the keyboard is not smaller than the
     * available height, the height is left unchanged. When the keyboard hides, the height returns
     * to MATCH_PARENT. Each inset size is taken as abs(bottom - top).
     */
    private fun applyImeInsets(view: View, insets: WindowInsets): WindowInsets {
        val curWebView = sharedWebViewRef?.get()
        if (curWebView != null) {
            if (insets.isVisible(WindowInsets.Type.ime())) {
                val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                val keyboardHeight = abs(imeInsets.bottom - imeInsets.top)
                val statusBarTop = if (insets.isVisible(WindowInsets.Type.statusBars())) {
                    val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                    abs(statusBarInsets.bottom - statusBarInsets.top)
                } else {
                    0
                }
                val navPadding = if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                    val navInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                    abs(navInsets.bottom - navInsets.top)
                } else {
                    0
                }
                val availableHeight = rootView.measuredHeight - statusBarTop - navPadding
                if (availableHeight > keyboardHeight) {
                    val layoutParams = curWebView.layoutParams
                    MinevelLogger.Loggers.d(
                        "ime visible: %d, %d, %d, %d",
                        availableHeight,
                        statusBarTop,
                        navPadding,
                        keyboardHeight
                    )
                    layoutParams.height = availableHeight - keyboardHeight
                    curWebView.layoutParams = layoutParams
                } else {
                    MinevelLogger.Loggers.d(
                        "ime visible (not enough space): %d, %d, %d, %d",
                        availableHeight,
                        statusBarTop,
                        navPadding,
                        keyboardHeight
                    )
                }
            } else {
                MinevelLogger.Loggers.d("ime invisible")
                val layoutParams = curWebView.layoutParams
                layoutParams.height = LayoutParams.MATCH_PARENT
                curWebView.layoutParams = layoutParams
            }
        }
        // Setting a listener replaces the root view's own inset handling, so the insets are passed
        // back to it here.
        return rootView?.onApplyWindowInsets(insets) ?: insets
    }

    /**
     * Only while attached, this switches the shared web view's context wrapper to this container's
     * context.
     */
    private fun updateContextWrapper() {
        if (isAttachedToWindow) {
            val curWebView = sharedWebViewRef?.get()
            (curWebView?.context as? MutableContextWrapper)?.setBaseContext(context)
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the context switch runs after attachment completes, when isAttachedToWindow is
        // true.
        post { updateContextWrapper() }
        // WindowInsets.Type needs API level R, so the keyboard listener is installed only there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        } else {
            rootView?.setOnApplyWindowInsetsListener(::applyImeInsets)
        }
    }

    public override fun onDetachedFromWindow() {
        // The listener is removed on detach so the root view stops calling into a container that
        // has left the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView?.setOnApplyWindowInsetsListener(null)
        }
        super.onDetachedFromWindow()
        // A custom view still on screen is removed, and its callback notified, before both
        // references are dropped.
        customView?.let {
            (it.parent as? ViewGroup)?.let { parent ->
                MinevelLogger.Loggers.d("detached and remove custom view")
                parent.removeView(it)
                customViewCallback?.onCustomViewHidden()
            }
        }
        customView = null
        customViewCallback = null
    }

    companion object {
        /**
         * Shared by every instance, so only one web view is kept alive at a time; weak, so the web
         * view can still be garbage-collected.
         */
        private var sharedWebViewRef: WeakReference<CreativeStudioWebView>? = null
    }
}
