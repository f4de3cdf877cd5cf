/*
 * Shows an interactive campaign creative in a transparent WebView. load builds a small HTML page
 * that pulls the creative's script from an https host. A JavaScript bridge named Android receives
 * the page's interaction events, element bounds and window size. Events are filtered by the loaded
 * campaign's interaction id and then routed to handlers that notify the Callback, log SDK events,
 * set user attributes or tear the view down. A 10-second timeout armed by load is stopped by the
 * start event; otherwise it, like an exit event, goes through arrangeDestroy, which reports once
 * through onError and destroys the WebView three seconds later. Element bounds decide which
 * touches the view keeps when hasOverlay is false, and page navigation is blocked except for links
 * to another host, which open externally after recommendation ids are logged and stripped.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.InAppManager
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.inapp.WebViewTracker
import com.minevel.aiqua.sdk.inapp.model.Campaign
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONObject

/**
 * The lifecycle runs load, then the page's ready and start events, and ends in arrangeDestroy.
 * After that, destroyed stays true, so a second destroy only cancels pending tasks.
 */
class CreativeStudioWebView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    inner class JsBridge2 {
        @JavascriptInterface
        fun onGiosgInteractionEvent(eventString: String) {
            try {
                val event = JSONObject(eventString)
                val interactionId = event.optString("interactionId")
                val inAppContent = this@CreativeStudioWebView.inAppContent
                val validInteractionId = inAppContent?.creativeStudio?.interactionId
                // If no campaign is loaded, validInteractionId is null and optString returns an
                // empty string for a missing key, so the comparison never matches and every event
                // is dropped.
                if (interactionId != validInteractionId) {
                    MinevelLogger.d(
                        "giosg event but invalid id: %s, %s",
                        interactionId,
                        this@CreativeStudioWebView.inAppContent?.creativeStudio
                    )
                    return
                }
                // The handlers run on the bridge thread. The Callback is always notified from a
                // main-thread post, while onFormEvent does all its work directly on the bridge
                // thread.
                when (event.optString("type")) {
                    "interactiondesigner:ready" -> onReadyEvent(event)
                    "interactiondesigner:exit" -> onExitEvent(event)
                    "interactiondesigner:start" -> onStartEvent(event)
                    "interactiondesigner:changeview" -> onChangeViewEvent(event)
                    "interactiondesigner:click" -> onClickEvent(event)
                    "interactiondesigner:formdata" -> onFormEvent(event)
                    else -> MinevelLogger.d("giosg event: %s", eventString)
                }
            } catch (t: Throwable) {
                // Malformed JSON also ends here, so a bad event is only logged.
                MinevelLogger.d(t, "handle giosg event failed: %s", eventString)
            }
        }

        @JavascriptInterface
        fun onElementLayoutChanged(
            id: String, visible: Boolean, x: Float, y: Float, width: Int, height: Int
        ) {
            MinevelUtil.runOnMainThread {
                if (visible) {
                    MinevelLogger.d("element (add): %s, (%f, %f), %dx%d", id, x, y, width, height)
                    // RectF takes left, top, right, bottom, so x=10, y=20, width=100, height=50
                    // becomes (10, 20, 110, 70), still in the page's own pixel units.
                    elementBounds[id] = RectF(x, y, width + x, height + y)
                } else {
                    MinevelLogger.d("element (remove): %s, (%f, %f), %dx%d", id, x, y, width, height)
                    // An element reported invisible loses its entry, so touches over it fall
                    // through.
                    elementBounds.remove(id)
                }
                if (overlayPaint != null) invalidate()
            }
        }

        @JavascriptInterface
        fun onWindowSize(width: Int, height: Int) {
            MinevelUtil.runOnMainThread {
                MinevelLogger.d("window size: %dx%d", width, height)
                // These page dimensions are the divisors that map element bounds onto the view in
                // isTouchOnElement and onDraw.
                windowWidth = width
                windowHeight = height
            }
        }
    }

    var callback: Callback? = null

    /**
     * Set once by arrangeDestroy and never cleared, so onError and super.destroy run at most once
     * per instance.
     */
    private var destroyed = false
    private var notificationId = 0L
    var inAppContent: Campaign? = null
        private set
    private var hostUri: Uri? = null
    private var host: String? = null
    private var ready = false
    private var windowWidth = 0
    private var windowHeight = 0
    /**
     * Decided on ACTION_DOWN and held for the rest of the gesture, so the moves of a gesture that
     * began on an element stay with the WebView.
     */
    private var touchConsumed = false
    /**
     * timeoutTask sets this and errorProperties before destroy, so onError can report why; load
     * clears both, so an ordinary exit reports them as null.
     */
    private var errorCode: com.minevel.aiqua.sdk.CampaignError? = null
    private var errorProperties: Map<String, Any>? = null
    /**
     * When true, onTouchEvent hands every touch to the WebView without checking element bounds.
     */
    var hasOverlay = false

    /**
     * Maps element id to bounds in page pixels; it is written and read only on the main thread.
     */
    private val elementBounds = LinkedHashMap<String, RectF>()
    private val overlayPaint: Paint? = null
    /**
     * Asks the page for window.innerWidth and innerHeight; the page answers through the bridge's
     * onWindowSize.
     */
    private val windowSizeTask = Runnable {
        evaluateJavascript(
            "javascript:Android.onWindowSize(window.innerWidth, window.innerHeight);", null
        )
    }
    /**
     * load posts this with a 10-second delay, and the start event, a later load or arrangeDestroy
     * cancels it. When it runs, destroy reports GIOSG_ERROR_TIMEOUT with the host through onError.
     */
    private val timeoutTask = Runnable {
        MinevelLogger.d("giosg start timeout: %s, %s", host, inAppContent?.creativeStudio)
        errorCode = com.minevel.aiqua.sdk.CampaignError.GIOSG_ERROR_TIMEOUT
        errorProperties = mapOf("giosgJsUrl" to (host ?: ""))
        destroy()
    }

    init {
        MinevelLogger.d("init: %s", this)
        setBackgroundColor(Color.TRANSPARENT)

        clearCache(true)

        with(settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false);builtInZoomControls = false;displayZoomControls = false
        }

        // The bridge is exposed to page script as the global Android, the name the HTML template
        // calls.
        addJavascriptInterface(JsBridge2(), "Android")

        WebViewTracker.register(this)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                MinevelLogger.d("onPageFinished: %s", url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                MinevelLogger.d("onPageStarted: %s", url)
                view?.let { WebViewTracker.onPageStarted(it) }
            }

            // Always returns true, so the WebView never navigates on its own. Only links to a
            // different host leave the page, through an external ACTION_VIEW intent.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    val originalUri = Uri.parse(url)
                    var uriHost: String? = null
                    try {
                        uriHost = Uri.parse(url).host
                    } catch (t: Throwable) {
                        MinevelLogger.d(t, "parse url failed: %s", url)
                    }
                    // Links leaving the creative's host open externally
                    if (uriHost != null && uriHost != hostUri?.host) {
                        // Recommendation ids are read from the original link before
                        // stripRecommendationParams removes them, so logging must come first.
                        logRecommendationClick(originalUri)
                        val uri = stripRecommendationParams(originalUri)
                        MinevelLogger.d("shouldOverrideUrlLoading (redirect): %s (%s)", uri, originalUri)
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // NEW_TASK is needed because the context may not be an Activity,
                                // for example after onDetachedFromWindow switches in the
                                // application context.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                data = uri
                            }
                            context.startActivity(intent)
                        } catch (t: Throwable) {
                            MinevelLogger.d(t, "redirect failed")
                        }
                        return true
                    }
                    MinevelLogger.d("shouldOverrideUrlLoading (ignore): %s", url)
                } else {
                    MinevelLogger.d("shouldOverrideUrlLoading (ignore)")
                }
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            // Console output from the page is discarded.
            override fun onConsoleMessage(
                consoleMessage: String?, lineNumber: Int, sourceID: String?
            ) {
            }

            // Fullscreen video requests and their end are handed to the Callback, which owns
            // showing the custom view.
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                this@CreativeStudioWebView.callback?.onShowCustomView2(
                    this@CreativeStudioWebView, view, callback
                )
            }

            override fun onHideCustomView() {
                this@CreativeStudioWebView.callback?.onHideCustomView2(this@CreativeStudioWebView)
            }
        }
    }

    override fun destroy() {
        arrangeDestroy(true)
    }

    /**
     * Cancels pending tasks on every call, but only the first call marks the view destroyed. That
     * call also posts onError when triggerOnExit is true and schedules super.destroy three seconds
     * after the post runs. destroy() always passes true, so timeouts and exit events both reach
     * onError.
     */
    fun arrangeDestroy(triggerOnExit: Boolean) {
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.cancelRunOnMainThread(timeoutTask)
        if (destroyed) {
            MinevelLogger.d("destroy but already destroyed: %s", this)
            return
        }
        MinevelLogger.d("arrange destroy: %b, %s", triggerOnExit, this)
        destroyed = true
        MinevelUtil.runOnMainThread {
            if (triggerOnExit) {
                callback?.onError(this, errorCode, errorProperties)
            }
            // The underlying WebView is torn down after a delay
            MinevelUtil.runOnMainThread(3000L) {
                try {
                    MinevelLogger.d("destroy: %s", this)
                    super.destroy()
                } catch (t: Throwable) {
                    MinevelLogger.d(t, "destroy failed: %s", this)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MinevelLogger.d("detached: %s, %s", context, this)
        // When the view was built on a MutableContextWrapper, its base is switched to the
        // application context once detached, so the wrapper no longer holds its previous base
        // context.
        val contextWrapper = context as? MutableContextWrapper
        contextWrapper?.setBaseContext(context.applicationContext)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlayPaint?.let {
            for (rect in elementBounds.values) {
                // Each rect is scaled from page pixels to view pixels: left 100 with windowWidth
                // 400 on a 1200-pixel-wide view draws at 300.
                val left = rect.left / windowWidth * width
                val top = rect.top / windowHeight * height
                val right = rect.right / windowWidth * width
                val bottom = rect.bottom / windowHeight * height
                canvas.drawRect(left, top, right, bottom, it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        MinevelLogger.d("onSizeChanged: %dx%d, %b", w, h, ready)
        // A resized view changes the page's window size, so the page is asked again, but only once
        // ready is set.
        if (ready) getWindowSize()
    }

    // Without an overlay, only gestures starting on a visible element reach the page
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasOverlay) {
            return super.onTouchEvent(event)
        }
        // ACTION_DOWN decides. ACTION_UP and ACTION_CANCEL pass through to the WebView only for a
        // kept gesture and reset the flag, and a null event falls to the final check.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> touchConsumed = isTouchOnElement(event)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (touchConsumed) {
                    touchConsumed = false
                    return super.onTouchEvent(event)
                }
            }
        }
        if (touchConsumed) return super.onTouchEvent(event)
        // Returning false leaves the gesture to views behind this one.
        return false
    }

    private fun onStartEvent(event: JSONObject) {
        MinevelLogger.d("giosg start: %s", event)
        // Start is the only page event that stops the load timeout.
        MinevelUtil.cancelRunOnMainThread(timeoutTask)
        getWindowSize()
        if (callback != null) {
            MinevelUtil.runOnMainThread { callback?.onLoaded(this) }
        }
    }

    private fun onChangeViewEvent(event: JSONObject) {
        MinevelLogger.d("giosg change view: %s", event)
        getWindowSize()
        if (callback != null) {
            // A change of view inside the creative is reported to the Callback as onDismiss.
            MinevelUtil.runOnMainThread { callback?.onDismiss(this) }
        }
    }

    private fun onReadyEvent(event: JSONObject) {
        MinevelLogger.d("giosg ready: %s", event)
        MinevelUtil.runOnMainThread {
            // onSizeChanged reads ready on the main thread, so it is set there too, just before
            // onReady.
            ready = true
            callback?.onReady(this)
        }
    }

    private fun onExitEvent(event: JSONObject) {
        MinevelLogger.d("giosg exit: %s", event)
        // destroy passes triggerOnExit true, so onError runs with whatever errorCode holds, which
        // is null after a normal load.
        MinevelUtil.runOnMainThread { destroy() }
    }

    private fun onFormEvent(event: JSONObject) {
        MinevelLogger.d("giosg form: %s", event)
        val now = Calendar.getInstance().time
        // The timestamp is ISO 8601 with milliseconds and a zone offset in the device's default
        // time zone, formatted with Locale.US so its digits stay ASCII.
        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(now)
        AiqSdk.getInstance(context).setUserAttribute("qg_lead_gen_datetime", dateTime)
        AiqSdk.getInstance(context).setUserAttribute("qg_lead_gen_notification_id", notificationId)
        SdkUtils.dismissNotification(context, notificationId)
        logEvent("qg_inapp_lead_gen", mapOf("leadType" to "creativeStudio"))
    }

    private fun onClickEvent(event: JSONObject) {
        // Only the first action whose lowercased type is in urlActionTypes and whose targetUrl is
        // non-empty counts. It dismisses the notification, logs qg_inapp_clicked with the
        // element's label and returns, so later actions are not examined. If that step throws, the
        // loop moves on to the next action.
        MinevelUtil.runOnMainThread {
            try {
                val urlActions = event.optJSONArray("urlActions")
                if (urlActions != null && urlActions.length() > 0) {
                    for (i in 0 until urlActions.length()) {
                        val action = urlActions.optJSONObject(i)
                        val actionType = action?.optString("type")?.lowercase(Locale.ROOT)
                        val targetUrl = try {
                            val url = action?.optString("targetUrl")
                            if (url.isNullOrEmpty()) null else Uri.parse(url)
                        } catch (t: Throwable) {
                            MinevelLogger.d(t, "parse target url failed: %s", action)
                            null
                        }
                        if (targetUrl != null && actionType in urlActionTypes) {
                            MinevelLogger.d("giosg click: %d, %s, %s, %s", notificationId, targetUrl, action, event)
                            try {
                                SdkUtils.dismissNotification(context, notificationId)
                                logEvent("qg_inapp_clicked", mapOf("callToActionText" to event.optString("elementLabel")))
                                return@runOnMainThread
                            } catch (t: Throwable) {
                                MinevelLogger.d(t, "handle url override failed: %s", targetUrl)
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                MinevelLogger.d(t, "handle click event failed: %s", event)
            }
            // Reached when no action qualified, the array was absent or empty, or parsing threw.
            MinevelLogger.d("giosg click (not handle): %s", event)
        }
    }

    /**
     * Removes only the four recommendation ids and keeps other parameters in their original order.
     * Every value of a repeated parameter is kept, grouped at its first position, so
     * "?a=1&MinevelSdkRecId=9&a=2" becomes "?a=1&a=2". If anything throws, the input is returned
     * unchanged.
     */
    fun stripRecommendationParams(uriIn: Uri): Uri {
        return try {
            val recParams = listOf("MinevelSdkProductId", "MinevelSdkRecId", "MinevelSdkScenarioId", "MinevelSdkModelId")
            val params = uriIn.queryParameterNames
            val builder = uriIn.buildUpon().clearQuery()
            for (param in params) {
                if (!recParams.contains(param)) {
                    // getQueryParameters returns decoded values, and appendQueryParameter encodes
                    // them again.
                    for (value in uriIn.getQueryParameters(param)) {
                        builder.appendQueryParameter(param, value)
                    }
                }
            }
            val uri = builder.build()
            MinevelLogger.d("remove recommendation parameters: %s -> %s", uriIn, uri)
            uri
        } catch (t: Throwable) {
            MinevelLogger.d(t, "remove recommendation parameters failed: %s", uriIn)
            uriIn
        }
    }

    /**
     * Cancelling before posting collapses a burst of calls into one pending query.
     */
    private fun getWindowSize() {
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.runOnMainThread(windowSizeTask)
    }

    /**
     * The touch and each element are both normalized to 0..1 of their own space. With windowWidth
     * 400 and a 1200-pixel-wide view, a rect from 100 to 200 covers 0.25..0.5, and a touch at
     * x=300 gives 0.25, which is inside because the range is closed.
     */
    private fun isTouchOnElement(event: MotionEvent): Boolean {
        val tx = event.x / width
        val ty = event.y / height
        for (rect in elementBounds.values) {
            val left = rect.left / windowWidth;val top = rect.top / windowHeight
            val right = rect.right / windowWidth;val bottom = rect.bottom / windowHeight
            if (tx in left..right && ty in top..bottom) {
                MinevelLogger.d(
                    "touch: %.2f, %.2f, [%.2f,%.2f,%.2f,%.2f], %.2fx%.2f, %dx%d",
                    tx, ty, left, top, right, bottom, event.x, event.y, width, height
                )
                return true
            }
        }
        MinevelLogger.d(
            "touch (ignore): %.2f, %.2f, %.2fx%.2f, %dx%d",
            tx, ty, event.x, event.y, width, height
        )
        return false
    }

    /**
     * Every event carries the current notificationId. Extra keys are added afterwards and would
     * replace it only if one were named notificationId.
     */
    private fun logEvent(eventName: String, extra: Map<String, String>?) {
        try {
            AiqSdk.getInstance(context).logEvent(eventName, JSONObject().apply {
                put("notificationId", notificationId)
                extra?.forEach { put(it.key, it.value) }
            })
        } catch (t: Throwable) {
            MinevelLogger.d(t, "log event failed: %s, %s", eventName, extra)
        }
    }

    private fun logRecommendationClick(uri: Uri) {
        try {
            val productId = uri.getQueryParameter("MinevelSdkProductId")
            val recId = uri.getQueryParameter("MinevelSdkRecId")
            val scenarioId = uri.getQueryParameter("MinevelSdkScenarioId")
            val modelId = uri.getQueryParameter("MinevelSdkModelId")
            // All four ids must be non-empty; if any is missing, the link counts as an ordinary
            // external link and no recommendation click is sent to the SDK.
            if (!productId.isNullOrEmpty() && !recId.isNullOrEmpty() && !scenarioId.isNullOrEmpty() && !modelId.isNullOrEmpty()) {
                MinevelLogger.d("log recommendation click: %s, %s, %s, %s", productId, recId, scenarioId, modelId)
                AiqSdk.getInstance(context).logRecommendationClicked(scenarioId, modelId, productId, recId)
            } else {
                MinevelLogger.d("not recommendation click: %s, %s, %s, %s", productId, recId, scenarioId, modelId)
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "log recommendation click failed: %s", uri)
        }
    }

    /**
     * Returns false and leaves the current state untouched when the campaign has no
     * creativeStudio, when Campaign.isLoaded reports it as already loaded against the current
     * content, or when parsing the host throws. Otherwise it resets the error state, arms the
     * timeout, loads the page and returns true.
     */
    fun load(newInAppContent: Campaign, host: String): Boolean {
        val creativeStudio = newInAppContent.creativeStudio
        if (creativeStudio == null) {
            MinevelLogger.d("load but invalid: %s, %s, %s", notificationId, host, this)
            return false
        }
        if (Campaign.isLoaded(newInAppContent, inAppContent)) {
            MinevelLogger.d("load but loaded: %s, %s, %s, %s", notificationId, creativeStudio, host, this)
            return false
        }
        val uri = try {
            Uri.parse(host)
        } catch (t: Throwable) {
            MinevelLogger.d(t, "load but invalid host: %s, %s, %s, %s", notificationId, creativeStudio, host, this)
            return false
        }
        // hostUri keeps the host as given, read with https when it has no scheme.
        // shouldOverrideUrlLoading compares link hosts against it.
        hostUri = if (uri.host == null) Uri.parse("https://$host") else uri
        MinevelUtil.cancelRunOnMainThread(windowSizeTask)
        MinevelUtil.cancelRunOnMainThread(timeoutTask)
        // Always load over https
        val validHost = if (host.startsWith("https://")) {
            host
        } else if (host.startsWith("http://")) {
            host.replace("http://", "https://")
        } else {
            "https://$host"
        }
        // Rewrites URLEncoder's form encoding so that spaces become %20 and ! ' ( ) ~ stay
        // literal: a version "1 (b)" encodes to "1+%28b%29" and ends as "1%20(b)".
        val encodedString = URLEncoder.encode(creativeStudio.version, StandardCharsets.UTF_8.name())
            .replace("+", "%20").replace("%21", "!").replace("%27", "'")
            .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
        MinevelLogger.d(
            "load: %s, %s, %s -> %s, %s -> %s, %s",
            newInAppContent.campaignId(),
            creativeStudio,
            host,
            validHost,
            creativeStudio.version,
            encodedString,
            this
        )
        // inAppContent is set before the page loads, so bridge events from the new page pass the
        // interaction id check.
        inAppContent = newInAppContent
        notificationId = newInAppContent.campaignId()
        errorCode = null
        errorProperties = null
        this.host = validHost
        // The start event must arrive within 10 seconds, or timeoutTask destroys the view.
        MinevelUtil.runOnMainThread(10000L, timeoutTask)
        val html = htmlTemplate
            .replace("<host>", validHost)
            .replace("<interactionId>", creativeStudio.interactionId)
            .replace("<version>", encodedString)
        // Using validHost as the base URL gives the inline page that origin, so its relative
        // requests resolve against the host.
        loadDataWithBaseURL(validHost, html, "text/html; charset=utf-8", "UTF-8", null)
        return true
    }

    /**
     * onLoaded follows the start event, onReady the ready event, onDismiss a change of view, and
     * onError each first destroy with triggerOnExit. These four are called from main-thread posts.
     */
    abstract class Callback {
        open fun onLoaded(view: CreativeStudioWebView) {}
        open fun onReady(view: CreativeStudioWebView) {}
        abstract fun onError(view: CreativeStudioWebView, error: com.minevel.aiqua.sdk.CampaignError?,
                             errorProperties: Map<String, Any>?)

        abstract fun onDismiss(view: CreativeStudioWebView)
        abstract fun onShowCustomView2(webView: CreativeStudioWebView, view: View?,
                                       callback: WebChromeClient.CustomViewCallback?)

        abstract fun onHideCustomView2(view: CreativeStudioWebView)
    }

    companion object {
        /**
         * load replaces the placeholders <host>, <interactionId> and <version>. The script makes
         * window.onGiosgInteractionEvent pass each event to the bridge as JSON text and resolve at
         * once. It also makes Android.setVisibleElementsBoundingBox forward an element's
         * visibility and box to onElementLayoutChanged.
         */
        private val htmlTemplate = """<!--CreativeStudio-->
<!DOCTYPE html>
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1 maximum-scale=1 user-scalable=no">
</head>
<body>
    <script>
        window.onGiosgInteractionEvent = (event) => {
            return new Promise((resolve, reject) => {
                Android.onGiosgInteractionEvent(JSON.stringify(event));
                resolve();
            });
        };
        Android.setVisibleElementsBoundingBox = function(event) {
            console.log("setVisibleElementsBoundingBox", JSON.stringify(event));
            Android.onElementLayoutChanged(
                event.id, event.isVisible, event.x, event.y, event.width, event.height
            );
        }
    </script>
    <script src="<host>/id/<interactionId>/live.js?aiq_v=<version>"></script>
</body>
</html>"""

        /**
         * Action types are lowercased before they are compared with these entries, so the entries
         * must stay lowercase.
         */
        private val urlActionTypes = arrayOf("opentab", "redirect", "get", "post")
    }
}
