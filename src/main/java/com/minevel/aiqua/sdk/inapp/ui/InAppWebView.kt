/*
 * A transparent, non-zoomable WebView loads a bundled HTML template chosen by the campaign's
 * creative size and, once the page finishes, hands the creative to the page script. loadContent
 * records the campaign and clears the finished flag. onPageFinished sets the flag and injects the
 * Base64-encoded creative JSON into setUpCreative, routing script exceptions to
 * Android.onSetupCreativeFailed. On detach, the view points its MutableContextWrapper back at the
 * application context.
 */
package com.minevel.aiqua.sdk.inapp.ui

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

internal class InAppWebView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    class InAppWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            MinevelLogger.d("[Console] %s: %d, %s", message, lineNumber, sourceID)
        }
    }

    /**
     * InAppLayout2 reads this to decide whether a reused view needs its load callbacks replayed.
     */
    private var pageFinished: Boolean = false

    init {
        this.setBackgroundColor(Color.TRANSPARENT)
        this.clearCache(true)
        this.settings.javaScriptEnabled = true
        this.settings.allowFileAccess = true
        this.settings.setSupportZoom(false)
        this.settings.builtInZoomControls = false
        this.settings.displayZoomControls = false
        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageFinished = true
                // If no campaign was loaded or it has no creative, the page is still marked
                // finished but no setup script runs.
                val inAppContent: Campaign = inAppContent ?: return
                val encodedCreativeContent = inAppContent.fbCreative()?.toJsonObject()?.toString()?.let {
                    MinevelUtil.encodeToBase64(it)
                } ?: return
                // Base64 keeps quotes and newlines in the JSON from breaking the string literal,
                // while setupArgument() is inserted as raw script; "Android" is the bridge name
                // InAppLayout2 registers.
                view?.loadUrl("""javascript:
                        try {
                            setUpCreative("$encodedCreativeContent", ${inAppContent.setupArgument()}, "android");
                        } catch (e) {
                            Android.onSetupCreativeFailed(e.name, e.message);
                        }
                    """.trimIndent()
                )
            }
        })
        this.webChromeClient = InAppWebChromeClient()
    }

    private var inAppContent: Campaign? = null

    fun getOnPageFinished(): Boolean {
        return pageFinished
    }

    fun getInAppContent(): Campaign? {
        return inAppContent
    }

    fun loadContent(inAppContent: Campaign) {
        // A campaign without a creative is ignored: nothing loads, and the previous content and
        // finished flag are kept.
        if (inAppContent.fbCreative() == null) return

        MinevelLogger.d("load: %s", inAppContent)

        this.inAppContent = inAppContent
        pageFinished = false
        // An unknown or missing size falls back to the medium template, e.g. a null size loads
        // layout_medium.html from the app's assets.
        val layoutName = when (inAppContent.fbCreative()?.template()?.size()) {
            "small" -> "layout_small"
            "medium" -> "layout_medium"
            "large" -> "layout_large"
            else -> "layout_medium"
        }
        loadUrl("file:///android_asset/$layoutName.html")
    }

    override fun destroy() {
        super.destroy()
        MinevelLogger.d("destroy")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MinevelLogger.d("detached: %s", context)
        // This acts only when the view was built on a MutableContextWrapper, as InAppLayout2 does,
        // and releases the Activity context while the view is detached.
        val wrapper = context as? MutableContextWrapper
        wrapper?.setBaseContext(context.applicationContext)
    }
}
