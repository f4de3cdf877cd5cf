/*
 * Implements the Rmn interface: it fetches banner and product ads through RmnAdsClient, feeds
 * impressions, clicks and sales to EventTracker, and reports analytics events through
 * Minevel.logEvent, each of which carries a user_agent string. The Application is held weakly, and
 * methods that need a context read appContext and return silently once it is cleared. The fetch
 * methods wrap the caller's AsyncResult in private callbacks that note the start time in onStarted
 * and, on success, track impressions and log one "sponsored_ads_showed" event per placement. The
 * lifecycle listener and flush() push pending EventTracker data on demand.
 */
package com.minevel.internal.rmn

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelSdk
import com.minevel.internal.common.LifecycleHandler
import com.minevel.sdk.Minevel
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.Rmn
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import com.minevel.sdk.rmn.model.ProductAd
import com.minevel.sdk.rmn.model.Sale
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * marketPlaceId is written into every request-info block that buildRequestInfo produces.
 */
class RmnClient(application: Application, val marketPlaceId: Int) : Rmn {

    /**
     * Held weakly, so every later context lookup goes through appContext and can come back null.
     */
    private var applicationRef = WeakReference(application)
    private val adsRepo: RmnAdsClient = RmnAdsClient()

    /**
     * Read-only view of the backing field, which is assigned in init and shared with the two ad
     * callbacks.
     */
    internal val eventTracker: EventTracker
        get() = eventTracker_

    private val eventTracker_: EventTracker

    /**
     * Common header for ad events; user_agent goes in as a JSON-encoded string, not as a nested
     * object.
     */
    private fun buildRequestInfo(requestId: String, placementId: Int): JSONObject =
        JSONObject()
            .put("request_id", requestId)
            .put("marketplace_id", marketPlaceId)
            .put("placement_id", placementId)
            .put("user_agent", generateUserAgent())

    /**
     * Builds parallel arrays: index i of campaign_ids, product_ids, ad_ids and the rest all
     * describe ads[i]. For example, two ads give two-element arrays in the same order. Mutates and
     * returns the same event.
     */
    private fun addProductAdsFields(event: JSONObject, ads: List<ProductAd>, reqTs: Long): JSONObject {
        return event
            .put("campaign_ids", JSONArray(ads.map { it.campaignId }))
            .put("product_ids", JSONArray(ads.map { it.productId }))
            .put("req_ts", reqTs)
            .put("ad_ids", JSONArray(ads.map { it.adId }))
            .put("advertiser_ids", JSONArray(ads.map { it.advertiserId }))
            .put("positions", JSONArray(ads.map { it.position }))
            .put("miscs", JSONArray(ads.map { it.misc }))
    }

    /**
     * In org.json, a null value passed to put removes the key, so a null field is left out of the
     * event rather than stored as null.
     */
    private fun addProductAdFields(event: JSONObject, ad: ProductAd): JSONObject {
        return event
            .put("product_id", ad.productId)
            .put("advertiser_id", ad.advertiserId)
            .put("ad_id", ad.adId)
            .put("position", ad.position)
            .put("misc", ad.misc)
    }

    /**
     * Each read with a cleared application reference logs the not-initialized warning again and returns
     * null. Callers that need a context then return without tracking or logging anything.
     */
    private val appContext: Context?
        get() = applicationRef.get()?.applicationContext ?: run {
            MinevelSdk.logNotInitialized()
            null
        }

    /**
     * Without a context this returns an empty string, and the appContext read logs the
     * not-initialized warning. A new CampaignRepository is built on every call, and os_version is
     * the numeric API level.
     */
    internal fun generateUserAgent(): String {
        val ctx = appContext?:return ""
        val conf = CampaignRepository(ctx)
        val tracker = SessionTracker
        return JSONObject()
            .put("sdk_type", conf.sdkType)
            .put("sdk_version", conf.sdkVersion)
            .put("os_version", Build.VERSION.SDK_INT)
            .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
            .put("app_version", tracker.versionName)
            .put("target_sdk_version", tracker.targetSdkVersion)
            .toString()
    }

    /**
     * Both transitions flush; when the context is gone, each does nothing.
     */
    internal val listener = object : LifecycleHandler {
        override fun onForeground() {
            appContext?.let { eventTracker.flush(it) }
        }

        override fun onBackground() {
            appContext?.let { eventTracker.flush(it) }
        }
    }

    internal fun flush() {
        appContext?.let { eventTracker.flush(it) }
    }

    /**
     * Needs no context, so this event is still logged after the application reference clears, with
     * an empty user_agent. The EventTracker impressions are recorded separately, in the fetch
     * callbacks.
     */
    override fun logProductAdsImpression(productAds: List<ProductAd>, placementId: Int, requestId: String) {
        val event = buildRequestInfo(requestId, placementId)
            .put("product_ids", JSONArray(productAds.map { it.productId }))
            .put("ad_ids", JSONArray(productAds.map { it.adId }))
            .put("advertiser_ids", JSONArray(productAds.map { it.advertiserId }))
            .put("positions", JSONArray(productAds.map { it.position }))
        Minevel.logEvent("sponsored_ads_viewed", event)
    }

    /**
     * Returns before logging anything when the context is gone. trackClick is skipped for an ad
     * with no adId, but the analytics event is logged anyway. The cart and wishlist methods below
     * follow the same pattern and also report through trackClick.
     */
    override fun logProductAdClicked(productAd: ProductAd, placementId: Int, requestId: String) {
        val ctx = appContext?:return
        if (productAd.adId != null) {
            eventTracker.trackClick(ctx, productAd.adId, productAd.misc)
        }

        val event = buildRequestInfo(requestId, placementId)
        addProductAdFields(event, productAd)
        Minevel.logEvent("sponsored_ad_clicked", event)
    }

    override fun logProductAdAddedToCart(productAd: ProductAd, placementId: Int, requestId: String) {
        val ctx = appContext?:return
        if (productAd.adId != null) {
            eventTracker.trackClick(ctx, productAd.adId, productAd.misc)
        }

        val event = buildRequestInfo(requestId, placementId)
        addProductAdFields(event, productAd)
        Minevel.logEvent("sponsored_ad_added_to_cart", event)
    }

    override fun logProductAdAddedToWishlist(productAd: ProductAd, placementId: Int, requestId: String) {
        val ctx = appContext?:return
        if (productAd.adId != null) {
            eventTracker.trackClick(ctx, productAd.adId, productAd.misc)
        }

        val event = buildRequestInfo(requestId, placementId)
        addProductAdFields(event, productAd)
        Minevel.logEvent("sponsored_ad_added_to_wishlist", event)
    }

    /**
     * Logs one event per product and recomputes the user agent on each pass; an empty list logs
     * nothing.
     */
    override fun logProductsImpression(products: List<Product>) {
        for (product in products) {
            Minevel.logEvent("product_viewed", product.toEventInfo().put("user_agent", generateUserAgent()))
        }
    }
    
    override fun logSearchedProductClicked(keyword: String, productId: String) {
        val event = JSONObject()
            .put("searched_keyword", keyword)
            .put("product_id", productId)
            .put("user_agent", generateUserAgent())
        Minevel.logEvent("search_clicked", event)
    }

    override fun logProductSearched(keyword: String, productIds: List<String>) {
        val event = JSONObject()
            .put("searched_keyword", keyword)
            .put("product_ids", JSONArray(productIds))
            .put("user_agent", generateUserAgent())
        Minevel.logEvent("searched", event)
    }

    override fun logProductAddedToCart(product: Product) {
        Minevel.logEvent("product_added_to_cart", product.toEventInfo().put("user_agent", generateUserAgent()))
    }

    override fun logProductAddedToWishlist(product: Product) {
        Minevel.logEvent("product_added_to_wishlist", product.toEventInfo().put("user_agent", generateUserAgent()))
    }

    /**
     * An empty sales list, or a missing context, means nothing is tracked or logged. The tracker
     * gets the sales before the analytics event is built.
     */
    override fun logProductSales(orderId: String, orderCurrency: String, orderPrice: Float, sales: List<Sale>) {
        val ctx = appContext?:return
        if (sales.isEmpty()) {
            return
        }

        eventTracker.trackSale(ctx, orderId, sales)
        val products = JSONArray(sales.map { it.toEventInfo() })
        val event = JSONObject()
            .put("checkout_products", products)
            .put("order_currency", orderCurrency)
            .put("order_price", orderPrice)
            .put("user_agent", generateUserAgent())

        // An empty orderId is still passed to trackSale, but order_id is left out of the event;
        // "A1" would be added as order_id.
        if (orderId.isNotEmpty()) {
            event.put("order_id", orderId)
        }

        Minevel.logEvent("checkout_completed", event)
    }


    /**
     * With no context this returns without calling asyncResult, so the caller's callback never
     * fires.
     */
    override fun getBannerAds(placementId: Int, maxAmount: Int, asyncResult: AsyncResult<PostBannerAdsResponse>) {
        val ctx = appContext?:return
        adsRepo.getBanners(ctx, placementId, maxAmount,
            BannerAdsCallback(asyncResult, this, placementId, ctx))
    }

    override fun getProductAds(category: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse>) {
        val ctx = appContext?:return
        adsRepo.getProducts(ctx, category, placementId, maxAmount, products,
            ProductAdsCallback(asyncResult, this, placementId, ctx))
    }


    override fun searchProductAds(keyword: String, placementId: Int, maxAmount: Int, products: List<Product>, asyncResult: AsyncResult<PostProductAdsResponse>) {
        val ctx = appContext?:return
        adsRepo.searchProducts(ctx, keyword, placementId, maxAmount, products,
            ProductAdsCallback(asyncResult, this, placementId, ctx))
    }


    /**
     * Each override calls its super method first and then adds tracking.
     */
    private class BannerAdsCallback(result: AsyncResult<PostBannerAdsResponse>,
                                    private val rmnClient: RmnClient,
                                    private val placementId: Int,
                                    private val context: Context) : AsyncResult<PostBannerAdsResponse>(result) {
        // Request start time, reported as req_ts
        private var startTimeMillis: Long = 0

        override fun onStarted() {
            super.onStarted()
            startTimeMillis = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostBannerAdsResponse?) {
            super.onSuccess(result)
            // Ads that lack an adId or a productId are neither tracked nor reported. A placement
            // left with no ads still logs an event, with empty arrays, and a null requestId
            // becomes "".
            result?.placements?.forEach { p ->
                val ads = p.ads.filter { it.adId != null && it.productId != null }
                ads.forEach {
                    if (it.adId != null) {
                        rmnClient.eventTracker.trackImpression(context, it.adId, it.misc)
                    }
                }

                val event = rmnClient.buildRequestInfo(result.requestId?:"", placementId)
                rmnClient.addProductAdsFields(event, ads, startTimeMillis)
                Minevel.logEvent("sponsored_ads_showed", event)
            }
        }

    }
    
    /**
     * Same flow as BannerAdsCallback but for product-ad responses, and it logs the same event
     * name.
     */
    private class ProductAdsCallback(result: AsyncResult<PostProductAdsResponse>,
                                     private val rmnClient: RmnClient,
                                     private val placementId: Int,
                                     private val context: Context) : AsyncResult<PostProductAdsResponse>(result) {

        // Request start time, reported as req_ts
        private var startTimeMillis: Long = 0

        override fun onStarted() {
            super.onStarted()
            startTimeMillis = System.currentTimeMillis()
        }

        override fun onSuccess(result: PostProductAdsResponse?) {
            super.onSuccess(result)
            result?.placements?.forEach { p ->
                val ads = p.ads.filter { it.adId != null && it.productId != null }
                ads.forEach {
                    if (it.adId != null) {
                        rmnClient.eventTracker.trackImpression(context, it.adId, it.misc)
                    }
                }

                val event = rmnClient.buildRequestInfo(result.requestId?:"", placementId)
                rmnClient.addProductAdsFields(event, ads, startTimeMillis)
                Minevel.logEvent("sponsored_ads_showed", event)
            }
        }

    }

    /**
     * adsRepo is declared above this block, so it is already built when it is handed to
     * EventTracker.
     */
    init {
        eventTracker_ = EventTracker(application, adsRepo)
    }

    companion object {
        /**
         * If the WebView has no context, this logs a debug line and does not install the bridge.
         */
        fun attachBridge(webView: WebView) {
            val ctx = webView.context
            if (ctx == null) {
                MinevelLogger.Loggers.d("enable WebView bridge but no context: %s", webView)
                return
            }
            WebViewBridge.install(webView)
        }
    }

}
