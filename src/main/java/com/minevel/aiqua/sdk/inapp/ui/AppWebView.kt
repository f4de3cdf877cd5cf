/*
 * Shows an in-app campaign's HTML in a transparent, non-zooming WebView and sends clicks on the
 * page to a JavaScript bridge named aiqMobileSdk, which the caller must add. loadContent records
 * the campaign, clears the page-finished flag and loads the HTML. When the page finishes, the
 * client injects a fixed viewport and a document click handler, sets the flag and runs the
 * caller's runnable. destroy works once: it marks the view, then posts a step to the main thread
 * that tears the WebView down 3000 ms later. On detach, a MutableContextWrapper context is pointed
 * back at the application context.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.syleza.qg.R

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
internal class AppWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Set only by the page-finished callback and cleared by each loadContent; InAppLayout reads it
     * to decide whether a reused view can report loading at once.
     */
    var onPageFinished = false
        private set

    /**
     * The campaign last passed to loadContent; InAppLayout compares it to decide whether this view
     * can be reused.
     */
    var inAppContent: Campaign? = null
        private set

    /**
     * Guards destroy so that repeated calls schedule only one teardown.
     */
    private var destroyed = false

    init {
        id = R.id.inapp_custom
        /* consume long-click events so the WebView does not start its own
           long-click handling such as text selection */
        isLongClickable = true
        setOnLongClickListener { true }
        setBackgroundColor(Color.TRANSPARENT)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
    }

    fun loadContent(inAppContent: Campaign, onPageFinishedRunnable: Runnable) {
        MinevelLogger.d("load: %s, %s", inAppContent, this)
        this.inAppContent = inAppContent
        onPageFinished = false
        webChromeClient = WebChromeClient()
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@AppWebView.onPageFinished = true
                // Adds a viewport with scaling disabled, so content is laid out at device width
                // and 0.95 scale.
                loadUrl("javascript:var meta = document.createElement('meta');" +
                        "meta.setAttribute('name', 'viewport');" +
                        "meta.setAttribute('content', 'width=device-width, initial-scale=0.95, maximum-scale=0.95, user-scalable=no');" +
                        "document.getElementsByTagName('head')[0].appendChild(meta);")
                var js = ""
                // Builds a document-level click handler that reads the aiq-* attributes of the
                // clicked element, using empty strings or false when they are absent, and passes
                // them to the bridge; preventDefault stops links from navigating inside the view.
                js += "document.addEventListener('click',function(e)"
                js += " {e.preventDefault();" //do not carry URL
                js += "var target = e.target || e.srcElement;"
                js += "var dl = \"\";"
                js += "if (target.hasAttribute(\"aiq-deeplink\")) {"
                js +=
                    "dl = target.getAttribute('aiq-deeplink');"
                js += "}"
                js += "var close = target.hasAttribute(\"aiq-close\");"
                js += "var closePermanent = target.hasAttribute('aiq-close-kill');"
                js += "var eventName = \"\";"
                js += "if (target.hasAttribute(\"aiq-event-name\")) {"
                js += "eventName = target.getAttribute(\"aiq-event-name\");"
                js += "}"
                js += "aiqMobileSdk.sendData(dl, eventName, close, closePermanent);"
                js += "},false);"
                loadUrl("javascript:$js")
                // Runs only after the flag is set and both scripts are issued.
                onPageFinishedRunnable.run()
            }
        }
        loadDataWithBaseURL("https://google.com", inAppContent.htmlContent(), "text/html", "UTF-8", "")
    }

    // destroys the WebView after a delay
    private fun scheduleDestroy() {
        MinevelUtil.runOnMainThread(3000L, Runnable {
            destroyNow()
        })
    }

    private fun destroyNow() {
        try {
            MinevelLogger.d("destroy: %s", this)
            super.destroy()
        } catch (e: Throwable) {
            MinevelLogger.d(e, "destroy failed: %s", this)
        }
    }

    /**
     * Later calls return at once. The first call posts to the main thread, which then waits
     * another 3000 ms before destroyNow, so the teardown is deferred.
     */
    override fun destroy() {
        if (destroyed) {
            MinevelLogger.d("destroy but already destroyed: %s", this)
            return
        }
        MinevelLogger.d("arrange destroy: %s", this)
        destroyed = true
        MinevelUtil.runOnMainThread(Runnable {
            scheduleDestroy()
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MinevelLogger.d("detached: %s, %s", context, this)
        val webContext = context
        if (webContext is MutableContextWrapper) {
            // Leaves a detached, cached view holding only the application context;
            // InAppLayout.restoreContext swaps its own context back in after attach.
            webContext.baseContext = context.applicationContext
        }
    }
}
