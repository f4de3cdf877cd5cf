/*
 * Builds JSON ad requests for banners, category product ads and search product ads, plus a
 * pass-through event post, and sends each through the SDK's shared HttpClient. Each ad method
 * first signals onStarted, then builds the body: marketplace id, page 1, a single placement,
 * optional max_ads and the session id, which is reused as customer_id. It then resolves the base
 * URL from the stored RMN config and posts to /v0/proxy/ads. Every callback is routed through
 * runOnMainThread, and each outcome is queued in the order onError or onSuccess, then onCompleted.
 */
package com.minevel.internal.rmn

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.common.rest.HttpClient
import com.minevel.internal.MinevelSdk
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import com.minevel.sdk.rmn.model.Product
import org.json.JSONArray
import org.json.JSONObject

class RmnAdsClient {
    /**
     * Read from the SDK singleton on every access rather than cached, so the client in use at
     * request time is always the current one.
     */
    private val restClient: HttpClient
        get() = MinevelSdk.getInstance().restClient
    /**
     * Bound to the main looper so posted callbacks run on the UI thread in FIFO order.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Posts a banner request; an empty or unparseable result is delivered as onSuccess(null)
     * rather than as an error.
     */
    fun getBanners(
        context: Context,
        placementId: Int,
        maxAmount: Int,
        asyncResult: AsyncResult<PostBannerAdsResponse>
    ) {
        // When called on the main thread this runs inline, so onStarted fires before the body is
        // even built.
        runOnMainThread(Runnable { notifyStarted(asyncResult) })
        val headers = linkedMapOf(
            Pair("Accept", "application/json"),
            Pair("Content-Type", "application/json")
        )
        val body = JSONObject()
        try {
            // The safe cast yields null when getRmn() is not an RmnClient, and org.json's put with
            // a null value removes the key, so marketplace_id is then omitted.
            val marketplaceId = (Minevel.getRmn() as? RmnClient)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            // Zero or negative values leave max_ads out of the body entirely; for example,
            // maxAmount 0 sends no limit field.
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            // The same session id string fills both session_id and customer.customer_id.
            val sessionId: String = SdkUtils.getSessionId(context).toString()
            body.put("session_id", sessionId)
            body.put(
                "customer",
                JSONObject().put("customer_id", sessionId).put("device_type", "android")
            )
        } catch (t: Throwable) {
            // Any failure while building the body reports onError and onCompleted, and no request
            // is sent.
            postError(asyncResult, t)
            return
        }
        // fetchBaseUrl has already reported InvalidEndpoint and completion when it returns null,
        // so this path only needs to stop.
        val baseUrl = fetchBaseUrl(context, asyncResult) ?: return
        MinevelLogger.Loggers.d("getBanners: %s, %s", body, asyncResult)
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { json, responseHeaders ->
                try {
                    // Only the first X-Request-Id value is passed to the parser; with no headers
                    // or no such header the request id is null.
                    val requestIdList: List<String>? = responseHeaders?.get("X-Request-Id")
                    val requestId = requestIdList?.firstOrNull()
                    val response = PostBannerAdsResponse.fromJson(json, requestId)
                    // A response with no placements is treated like a failed parse: logged as
                    // failed but still delivered as a null success.
                    if (response != null && !response.placements.isEmpty()) {
                        MinevelLogger.Loggers.d("getBanners success")
                        postResult(asyncResult, response)
                    } else {
                        MinevelLogger.Loggers.d("getBanners failed")
                        postResult(asyncResult, null)
                    }
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "getBanners failed")
                    // Parse exceptions are converted to onError through mapAndReportError, like
                    // transport failures.
                    postError(asyncResult, t)
                }
            },
            { t: Throwable ->
                MinevelLogger.Loggers.d(t, "getBanners failed")
                // Transport and HTTP failures arrive here; HttpException status codes are mapped
                // to a MinevelError.
                postError(asyncResult, t)
            })
    }

    /**
     * Same flow as getBanners, but it adds a category string and the context products to the body
     * and parses a product response.
     */
    fun getProducts(
        context: Context,
        category: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        runOnMainThread(Runnable { startTask(asyncResult) })
        val headers = linkedMapOf(
            Pair("Accept", "application/json"),
            Pair("Content-Type", "application/json")
        )
        val body = JSONObject()
        try {
            val marketplaceId = (Minevel.getRmn() as? RmnClient)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            body.put("category", category)
            // Each Product becomes {category, id}; an empty list still sends an empty products
            // array.
            val productArray = JSONArray()
            for (product in products) {
                val productJson = JSONObject()
                productJson.put("category", product.productCategoriesString)
                productJson.put("id", product.productId)
                productArray.put(productJson)
            }
            body.put("products", productArray)
            val sessionId: String = SdkUtils.getSessionId(context).toString()
            body.put("session_id", sessionId)
            body.put(
                "customer",
                JSONObject().put("customer_id", sessionId).put("device_type", "android")
            )
        } catch (t: Throwable) {
            postError(asyncResult, t)
            return
        }
        val baseUrl = fetchBaseUrl(context, asyncResult) ?: return
        MinevelLogger.Loggers.d("getProducts: %s, %s", body, asyncResult)
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { json, responseHeaders ->
                try {
                    val requestIdList = responseHeaders?.get("X-Request-Id")
                    val requestId = requestIdList?.firstOrNull()
                    val response = PostProductAdsResponse.fromJson(json, requestId)
                    if (response != null && !response.placements.isEmpty()) {
                        MinevelLogger.Loggers.d("getProducts success")
                        postResult(asyncResult, response)
                    } else {
                        MinevelLogger.Loggers.d("getProducts failed")
                        postResult(asyncResult, null)
                    }
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "getProducts failed")
                    postError(asyncResult, t)
                }
            },
            { t: Throwable ->
                MinevelLogger.Loggers.d(t, "getProducts failed")
                postError(asyncResult, t)
            })
    }

    /**
     * Same flow as getProducts, but it sends the shopper's search text under "search" instead of a
     * category.
     */
    fun searchProducts(
        context: Context,
        search: String,
        placementId: Int,
        maxAmount: Int,
        products: List<Product>,
        asyncResult: AsyncResult<PostProductAdsResponse>
    ) {
        runOnMainThread(Runnable { startTaskDeferred(asyncResult) })
        val headers = linkedMapOf(
            Pair("Accept", "application/json"),
            Pair("Content-Type", "application/json")
        )
        val body = JSONObject()
        try {
            val marketplaceId = (Minevel.getRmn() as? RmnClient)?.marketPlaceId
            body.put("marketplace_id", marketplaceId)
            body.put("page_number", 1)
            val placements = JSONArray()
            placements.put(JSONObject().put("placement_id", placementId))
            body.put("placements", placements)
            if (maxAmount > 0) {
                body.put("max_ads", maxAmount)
            }
            body.put("search", search)
            val productArray = JSONArray()
            for (product in products) {
                val productJson = JSONObject()
                productJson.put("category", product.productCategoriesString)
                productJson.put("id", product.productId)
                productArray.put(productJson)
            }
            body.put("products", productArray)
            val sessionId: String = SdkUtils.getSessionId(context).toString()
            body.put("session_id", sessionId)
            body.put(
                "customer",
                JSONObject().put("customer_id", sessionId).put("device_type", "android")
            )
        } catch (t: Throwable) {
            postError(asyncResult, t)
            return
        }
        val baseUrl = fetchBaseUrl(context, asyncResult) ?: return
        MinevelLogger.Loggers.d("searchProducts: %s, %s", body, asyncResult)
        restClient.post(
            "$baseUrl/v0/proxy/ads",
            headers,
            body,
            { json, responseHeaders ->
                try {
                    val requestIdList: List<String>? = responseHeaders?.get("X-Request-Id")
                    val requestId = requestIdList?.firstOrNull()
                    val response = PostProductAdsResponse.fromJson(json, requestId)
                    if (response != null && !response.placements.isEmpty()) {
                        MinevelLogger.Loggers.d("searchProducts success")
                        postResult(asyncResult, response)
                    } else {
                        MinevelLogger.Loggers.d("searchProducts failed")
                        postResult(asyncResult, null)
                    }
                } catch (t: Throwable) {
                    MinevelLogger.Loggers.d(t, "searchProducts failed")
                    postError(asyncResult, t)
                }
            },
            { t: Throwable ->
                MinevelLogger.Loggers.d(t, "searchProducts failed")
                postError(asyncResult, t)
            })
    }

    /**
     * Posts the caller's event object unchanged to the events URL with only a Content-Type header;
     * the response body is ignored and success is reported as onSuccess(null).
     */
    fun logEvent(context: Context, event: JSONObject, asyncResult: AsyncResult<*>?) {
        val headers = linkedMapOf(
            Pair("Content-Type", "application/json")
        )
        // Uses the events URL from the RMN config, not the ads URL that fetchBaseUrl reads.
        val config = CampaignRepository(context).getRmnConfig()
        val baseUrl = config?.getEventsUrl()
        if (baseUrl == null) {
            // With a null asyncResult both queued tasks are no-ops, so a missing events URL is
            // silently dropped.
            runOnMainThread(Runnable { errorInvalidEndpointDirect(asyncResult) })
            runOnMainThread(Runnable { completeOptional(asyncResult) })
            return
        }
        MinevelLogger.Loggers.d("logEvent: %s", event)
        restClient.post(
            "$baseUrl/v0/proxy/events",
            headers,
            event,
            { _, _ ->
                MinevelLogger.Loggers.d("logEvent success: %s", event)
                postResult(asyncResult, null)
            },
            { t: Throwable ->
                MinevelLogger.Loggers.d(t, "logEvent failed: %s", event)
                postError(asyncResult, t)
            })
    }

    /**
     * Builds a new CampaignRepository on each call, so config changes are picked up per request;
     * on a null URL it queues InvalidEndpoint and completion before returning null.
     */
    private fun fetchBaseUrl(context: Context, asyncResult: AsyncResult<*>?): String? {
        val baseUrl = CampaignRepository(context).getRmnConfig()?.getAdsUrl()
        if (baseUrl == null) {
            runOnMainThread(Runnable { errorInvalidEndpointDirect(asyncResult) })
            runOnMainThread(Runnable { completeSafely(asyncResult) })
        }
        return baseUrl
    }

    /**
     * A null callback discards the result; otherwise success and completion are queued as two
     * separate tasks.
     */
    private fun <T> postResult(asyncResult: AsyncResult<T>?, result: T?) {
        if (asyncResult == null) {
            return
        }
        runOnMainThread(Runnable { invokeSuccess(asyncResult, result) })
        runOnMainThread(Runnable { completeNow(asyncResult) })
    }

    /**
     * Mirrors postResult for failures: the error is reported first, then onCompleted.
     */
    private fun postError(asyncResult: AsyncResult<*>?, t: Throwable?) {
        if (asyncResult == null) {
            return
        }
        runOnMainThread(Runnable { mapAndReportError(t, asyncResult) })
        runOnMainThread(Runnable { completeAsync(asyncResult) })
    }

    // Runs the task on the main thread; exceptions thrown by the task are logged.
    private fun runOnMainThread(task: Runnable) {
        // Each task is wrapped on its own, so if onSuccess or onError throws, the separately
        // queued onCompleted still runs.
        val safeTask = Runnable { runSafely(task) }
        // Runs inline when the caller is already on the main looper and posts otherwise; two calls
        // from the same thread therefore keep their order in both cases.
        when (Looper.getMainLooper()) {
            Looper.myLooper() -> safeTask.run()
            else -> handler.post(safeTask)
        }
    }

    companion object {
        /**
         * Exceptions from callbacks are only logged at debug level and never reach the caller or
         * crash the looper.
         */
        private fun runSafely(runnable: Runnable) {
            try {
                runnable.run()
            } catch (ex: Throwable) {
                MinevelLogger.Loggers.d(ex, "execute failed: %s", runnable)
            }
        }

        /**
         * Same body as startTask and startTaskDeferred: each simply calls onStarted.
         */
        private fun notifyStarted(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        private fun <T> invokeSuccess(result: AsyncResult<T>, o: T?) {
            result.onSuccess(o)
        }

        /**
         * Null-tolerant completion, used on the missing-endpoint path where the callback may be
         * null.
         */
        private fun completeSafely(result: AsyncResult<*>?) {
            result?.onCompleted()
        }

        private fun completeOptional(result: AsyncResult<*>?) {
            result?.onCompleted()
        }

        private fun startTask(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        private fun completeNow(result: AsyncResult<*>) {
            result.onCompleted()
        }

        private fun completeAsync(result: AsyncResult<*>) {
            result.onCompleted()
        }

        /**
         * The error carries no message and no throwable, only the InvalidEndpoint code.
         */
        private fun errorInvalidEndpointDirect(result: AsyncResult<*>?) {
            result?.onError(MinevelError.InvalidEndpoint, null, null)
        }

        private fun startTaskDeferred(asyncResult: AsyncResult<*>) {
            asyncResult.onStarted()
        }

        @JvmStatic
        private fun mapAndReportError(ex: Throwable?, result: AsyncResult<*>) {
            // For an HTTP failure the status code picks the error, and the message falls back from
            // message to localizedMessage to the status text to the error name. For example, a 404
            // with empty messages and status "Not Found" reports "<error name> (Not Found)".
            if (ex is HttpClient.HttpException) {
                val error: MinevelError = MinevelError.from(ex.statusCode)
                var message: String? = ex.message
                if (message == null || message.isEmpty()) {
                    message = ex.localizedMessage
                    if (message == null || message.isEmpty()) {
                        message = if (ex.status.length > 0) ex.status else error.name
                    }
                }
                result.onError(
                    error,
                    "${error.name} (${message?.trim()})",
                    ex
                )
            } else if (ex != null) {
                // A non-HTTP throwable is reported as Unknown with its raw message, which may be
                // null.
                result.onError(MinevelError.Unknown, ex.message, ex)
            } else {
                // A null throwable still produces an Unknown error, so the callback always
                // receives onError.
                result.onError(MinevelError.Unknown, null, null)
            }
        }
    }
}
