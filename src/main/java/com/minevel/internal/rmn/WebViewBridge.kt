/*
 * Exposes a JavaScript object named rmnMobileSdk that lets a page inside an Android WebView
 * request banner and product ads and report ad clicks, impressions and sales. Page calls arrive on
 * the annotated methods. These decode the arguments, hand them to the Minevel RMN client and pass
 * along a callback keyed by the page's promise id. Each callback moves to the main thread, then
 * calls a resolve or reject function on window.rmnMobileSdk with that id and base64 text. The
 * bridge keeps only weak references to the WebView and the application context, so callbacks that
 * finish after either is gone are dropped.
 */
package com.minevel.internal.rmn

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.internal.common.EventParameterProcessors
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.Sale
import java.lang.ref.WeakReference
import org.json.JSONArray

/**
 * The constructor is private, so instances come only from Installer.install, and each instance
 * registers its own BridgeListener with EventParameterProcessors while it is built.
 */
internal class WebViewBridge private constructor(webView: WebView) : EventParameterProcessors() {

    /**
     * Holds the application context taken from the WebView, not the WebView's own context.
     */
    private val contextRef: WeakReference<Context>
    /**
     * Weak, so a callback that finishes after the WebView has been collected finds null and
     * returns without running any script.
     */
    private val webViewRef: WeakReference<WebView>

    private val listener = BridgeListener()

    init {
        contextRef = WeakReference(webView.context.applicationContext)
        webViewRef = WeakReference(webView)
        EventParameterProcessors.addProcessorRegister(listener)
    }

    /**
     * Decodes the base64 text to a JSON array and builds one Product per element from its id and
     * category fields; elements that fail are skipped, so the list can be shorter than the array.
     */
    private fun convertProducts(base64ProductsJsonArray: String): List<Product> {
        val productList = mutableListOf<Product>()
        val productsJsonArray = MinevelUtil.decodeFromBase64(base64ProductsJsonArray)
        try {
            val jsonArray = JSONArray(productsJsonArray)
            val size = jsonArray.length()
            for (i in 0 until size) {
                try {
                    // optJSONObject returns null for a non-object element, and the optString call
                    // then throws into the inner catch, so only that element is lost.
                    val jsonObject = jsonArray.optJSONObject(i)
                    val id = jsonObject.optString("id")
                    val categoryStr = jsonObject.optString("category")
                    // Splitting on '>' and trimming turns "Home > Kitchen>Pans" into [Home,
                    // Kitchen, Pans]; a missing category gives a list holding one empty string.
                    val splitList = categoryStr.split(">")
                    val categoryList = splitList.map {
                        it.trim()
                    }
                    val product = Product(
                        id,
                        categories = categoryList
                    )
                    productList.add(product)
                } catch (t: Throwable) {
                    MinevelLogger.d("convert to product failed: %d", i)
                }
            }
        } catch (t: Throwable) {
            // Reached when the decoded text is not a JSON array; productList is still empty, so
            // callers get an empty list rather than an error.
            MinevelLogger.d("convert to products failed: %s", productsJsonArray)
        }
        return productList
    }

    /**
     * Both getters log and return null once the referent is gone, and every caller treats null as
     * a reason to do nothing.
     */
    private fun getContext(): Context? {
        val context = contextRef.get()
        if (context == null) {
            MinevelLogger.d("Context does not existed")
        }
        return context
    }

    private fun getWebView(): WebView? {
        val webView = webViewRef.get()
        if (webView == null) {
            MinevelLogger.d("WebView does not existed")
        }
        return webView
    }

    private fun toJsStringLiteral(value: String): String {
        val builder = StringBuilder("\"")
        for (c in value) {
            // The c.code < 128 test is needed because isLetterOrDigit also accepts non-ASCII
            // letters, which would otherwise pass through unescaped.
            if ((c.code < 128 && c.isLetterOrDigit()) || c == '-' || c == '_') {
                builder.append(c)
            } else {
                builder.append("\\u%04x".format(c.code))
            }
        }
        return builder.append('"').toString()
    }

    /**
     * Runs on the WebView's JavaScript thread, not the main thread, and returns nothing to the
     * page directly; the outcome arrives later through BannerCallback, which names the page's
     * pending promise by promiseId.
     */
    @JavascriptInterface
    fun getBanners(promiseId: String, placementId: Int, maxAmount: Int) {
        MinevelLogger.d("get banners: %s, %d, %d", promiseId, placementId, maxAmount)
        Minevel.getRmn().getBannerAds(
            placementId,
            maxAmount,
            BannerCallback(promiseId)
        )
    }

    /**
     * Needs a live context and a non-empty adId, otherwise the call is dropped. A null misc is
     * sent as an empty string. Tracking happens only when the RMN client is an RmnClient with an
     * eventTracker.
     */
    @JavascriptInterface
    fun logProductAdClick(adId: String?, misc: String?) {
        val context = getContext() ?: return
        if (adId.isNullOrEmpty()) {
            MinevelLogger.d("log productAd click but no data")
            return
        }
        MinevelLogger.d("log productAd click: %s, %s", adId, misc)
        (Minevel.getRmn() as? RmnClient)?.eventTracker?.trackClick(
            context,
            adId,
            misc ?: ""
        )
    }

    /**
     * Same checks and fallbacks as logProductAdClick, but records an impression.
     */
    @JavascriptInterface
    fun logProductAdImpression(adId: String?, misc: String?) {
        val context = getContext() ?: return
        if (adId.isNullOrEmpty()) {
            MinevelLogger.d("log productAd impression but no data")
            return
        }
        MinevelLogger.d("log productAd impression: %s, %s", adId, misc)
        (Minevel.getRmn() as? RmnClient)?.eventTracker?.trackImpression(
            context,
            adId,
            misc ?: ""
        )
    }

    /**
     * Unlike the product arguments, salesJsonArray is plain JSON, not base64. Non-object elements
     * are skipped, and if parsing throws partway, the sales built before the failure are still
     * tracked. orderId is passed on even when null.
     */
    @JavascriptInterface
    fun logProductAdSales(salesJsonArray: String?, orderId: String?) {
        val context = getContext() ?: return
        if (salesJsonArray.isNullOrEmpty()) {
            MinevelLogger.d("log productAd sales but no data")
            return
        }
        MinevelLogger.d("log productAd sales: %s, %s", orderId, salesJsonArray)
        val saleList = mutableListOf<Sale>()
        try {
            val jsonArray = JSONArray(salesJsonArray)
            val size = jsonArray.length()
            for (i in 0 until size) {
                val jsonObject = jsonArray.optJSONObject(i) ?: continue
                val sale = Sale.fromWebSdkJson(jsonObject)
                saleList.add(sale)
            }
        } catch (t: Throwable) {
            MinevelLogger.d(t, "parse sales array failed")
        }
        // Also reached when the array failed to parse before any sale was built, so nothing is
        // sent in that case.
        if (saleList.isEmpty()) return
        (Minevel.getRmn() as? RmnClient)?.eventTracker?.trackSale(
            context,
            orderId,
            saleList
        )
    }

    /**
     * Products decode to an empty list when the base64 text is not a JSON array, and the request
     * is still sent with that list; the answer comes back through ProductRecommendCallback.
     */
    @JavascriptInterface
    fun recommendSponsoredProducts(
        promiseId: String,
        category: String,
        placementId: Int,
        maxAmount: Int,
        base64ProductsJsonArray: String,
    ) {
        MinevelLogger.d(
            "recommend sponsored products: %s, %s, %d, %d, %s",
            promiseId, category, placementId, maxAmount, base64ProductsJsonArray
        )
        val productList = convertProducts(base64ProductsJsonArray)
        Minevel.getRmn().getProductAds(
            category,
            placementId,
            maxAmount,
            productList,
            ProductRecommendCallback(promiseId)
        )
    }

    /**
     * Same flow as recommendSponsoredProducts, but keyed by a search keyword and answered through
     * ProductSearchCallback.
     */
    @JavascriptInterface
    fun searchSponsoredProducts(
        promiseId: String,
        keyword: String,
        placementId: Int,
        maxAmount: Int,
        base64ProductsJsonArray: String,
    ) {
        MinevelLogger.d(
            "search sponsored products: %s, %s, %d, %d, %s",
            promiseId, keyword, placementId, maxAmount, base64ProductsJsonArray
        )
        val productList = convertProducts(base64ProductsJsonArray)
        Minevel.getRmn().searchProductAds(
            keyword,
            placementId,
            maxAmount,
            productList,
            ProductSearchCallback(promiseId)
        )
    }

    /**
     * Inner class so it can reach the bridge's weak WebView reference and toJsStringLiteral. Both
     * methods move to the main thread, where WebView.evaluateJavascript must be called. If the
     * WebView is gone, both return without settling the page's promise.
     */
    inner class BannerCallback(
        private val promiseId: String,
    ) : AsyncResult<PostBannerAdsResponse>() {

        /**
         * Resolves with the response's JSON, base64 encoded, inside a quoted literal; the null
         * second argument to evaluateJavascript means the script's return value is ignored.
         */
        override fun onSuccess(result: PostBannerAdsResponse?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                MinevelLogger.d("get banners success: %s", result)
                // A null result rejects with MinevelError.Unknown and no message, so the page's
                // promise is not left pending.
                if (result == null) {
                    onError(MinevelError.Unknown, null, null)
                    return@runOnMainThread
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.resolveGetBanners(
                            ${toJsStringLiteral(promiseId)},
                            "${MinevelUtil.encodeToBase64(result.toJson().toString())}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }

        /**
         * Rejects with the error code and a base64 message. A null errorMessage is replaced by the
         * encoded text Unknown error, so every rejection carries a message string.
         */
        override fun onError(error: MinevelError, errorMessage: String?, t: Throwable?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                // The throwable only changes what is logged; it is never passed to the page.
                if (t == null) {
                    MinevelLogger.d("get banners error: %s, %s", error, errorMessage)
                } else {
                    MinevelLogger.d(t, "get banners error: %s, %s", error, errorMessage)
                }
                val base64ErrorMessage = if (errorMessage == null) {
                    null
                } else {
                    MinevelUtil.encodeToBase64(errorMessage)
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.rejectGetBanners(
                            ${toJsStringLiteral(promiseId)},
                            ${error.errorCode},
                            "${base64ErrorMessage ?: MinevelUtil.encodeToBase64("Unknown error")}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }
    }

    /**
     * Same shape as BannerCallback, settling through the RecommendSponsoredProducts functions on
     * window.rmnMobileSdk.
     */
    inner class ProductRecommendCallback(
        private val promiseId: String,
    ) : AsyncResult<PostProductAdsResponse>() {

        override fun onSuccess(result: PostProductAdsResponse?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                MinevelLogger.d("recommend sponsored products success: %s", result)
                // A null response becomes a rejection with MinevelError.Unknown and the fallback
                // message, as in BannerCallback.
                if (result == null) {
                    onError(MinevelError.Unknown, null, null)
                    return@runOnMainThread
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.resolveRecommendSponsoredProducts(
                            ${toJsStringLiteral(promiseId)},
                            "${MinevelUtil.encodeToBase64(result.toJson().toString())}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }

        override fun onError(error: MinevelError, errorMessage: String?, t: Throwable?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                if (t == null) {
                    MinevelLogger.d("recommend sponsored products error: %s, %s", error, errorMessage)
                } else {
                    MinevelLogger.d(t, "recommend sponsored products error: %s, %s", error, errorMessage)
                }
                val base64ErrorMessage = if (errorMessage == null) {
                    null
                } else {
                    MinevelUtil.encodeToBase64(errorMessage)
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.rejectRecommendSponsoredProducts(
                            ${toJsStringLiteral(promiseId)},
                            ${error.errorCode},
                            "${base64ErrorMessage ?: MinevelUtil.encodeToBase64("Unknown error")}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }
    }

    /**
     * Same shape as BannerCallback, settling through the SearchSponsoredProducts functions on
     * window.rmnMobileSdk.
     */
    inner class ProductSearchCallback(
        private val promiseId: String,
    ) : AsyncResult<PostProductAdsResponse>() {

        override fun onSuccess(result: PostProductAdsResponse?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                MinevelLogger.d("search sponsored products success: %s", result)
                if (result == null) {
                    onError(MinevelError.Unknown, null, null)
                    return@runOnMainThread
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.resolveSearchSponsoredProducts(
                            ${toJsStringLiteral(promiseId)},
                            "${MinevelUtil.encodeToBase64(result.toJson().toString())}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }

        override fun onError(error: MinevelError, errorMessage: String?, t: Throwable?) {
            MinevelUtil.runOnMainThread {
                val webView = this@WebViewBridge.getWebView() ?: return@runOnMainThread
                if (t == null) {
                    MinevelLogger.d("search sponsored products error: %s, %s", error, errorMessage)
                } else {
                    MinevelLogger.d(t, "search sponsored products error: %s, %s", error, errorMessage)
                }
                val base64ErrorMessage = if (errorMessage == null) {
                    null
                } else {
                    MinevelUtil.encodeToBase64(errorMessage)
                }
                webView.evaluateJavascript(
                    """
                        window.rmnMobileSdk.rejectSearchSponsoredProducts(
                            ${toJsStringLiteral(promiseId)},
                            ${error.errorCode},
                            "${base64ErrorMessage ?: MinevelUtil.encodeToBase64("Unknown error")}"
                        );
                    """.trimIndent(),
                    null,
                )
            }
        }
    }

    companion object Installer {
        /**
         * Removes any object already bound under rmnMobileSdk before adding a new bridge, so a
         * second install replaces the first. Android makes the object visible only to pages loaded
         * after this call. Any exception is logged and swallowed, so the caller gets no sign that
         * installation failed.
         */
        fun install(webView: WebView) {
            try {
                webView.removeJavascriptInterface("rmnMobileSdk")
                // Each call builds a new bridge, whose init registers another listener with
                // EventParameterProcessors.
                webView.addJavascriptInterface(WebViewBridge(webView), "rmnMobileSdk")
                MinevelLogger.d("install: %s", webView)
            } catch (t: Throwable) {
                MinevelLogger.d(t, "install failed: %s", webView)
            }
        }
    }

    // Holds no reference to the bridge, so registering it does not keep the WebView alive.
    private class BridgeListener : EventParameterProcessors.EventParameterProcessorRegister {
        override fun register(
            processor: EventParameterProcessors.EventParameterProcessor
        ) {
        }
    }
}
