/*
 * Implements the Aiqua interface by forwarding each call either to the wrapped AiqSdk coordinator
 * or to static AiqSdk members, adding no logic of its own. Besides the interface methods, it
 * exposes hooks for in-app campaigns, raw event JSON, opened URIs and pending checks, which
 * callers reach through this concrete type. A LifecycleHandler field relays app foreground and
 * background transitions to the coordinator. A companion method turns on the WebView JavaScript
 * bridge, but only for a view that has a context.
 */
package com.minevel.internal.aiqua

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.WebViewBridge
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.internal.common.LifecycleHandler
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.aiqua.AiqInbox
import com.minevel.sdk.aiqua.Aiqua
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The [Aiqua] implementation. Delegates calls to [coordinator]. */
internal class AiquaSdk(private val coordinator: AiqSdk) : Aiqua {

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        // Passes null as the product id, so this overload is the product-less form of the
        // four-argument overload below, which forwards its productId unchanged.
        coordinator.fetchRecommendation(scenarioId, null, queryParameters, asyncResult)
    }

    @Throws(JSONException::class)
    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        coordinator.fetchRecommendation(scenarioId, productId, queryParameters, asyncResult)
    }

    override fun deleteStoredNotificationAtIndex(index: Int) = coordinator.deleteStoredNotification(index)

    override fun deleteStoredNotifications() = coordinator.clearStoredNotifications()

    override fun enablePushNotificationStorage() = coordinator.enablePushNotificationStorage()

    override fun fetchInboxMessages(asyncResult: AsyncResult<Void>) = coordinator.fetchInboxMessages(asyncResult)

    /**
     * Goes through static AiqSdk rather than the coordinator instance, so the result does not
     * depend on which coordinator this wrapper holds.
     */
    override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> =
        AiqSdk.getInboxes(getUnread, getRead, getDeleted)

    override fun getRecommendation(scenarioId: String): RecommendationScenario =
        coordinator.getRecommendationScenario(scenarioId)

    override fun getStoredNotificationString(): String = coordinator.getStoredNotificationString()

    override fun getStoredNotifications(): JSONArray = coordinator.getStoredNotifications()

    override fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String) =
        coordinator.logRecommendationClicked(scenarioId, modelId, productId, recommendationId)

    override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) =
        coordinator.setMaxNumStoredNotifications(maxNumStoredNotifications)

    /**
     * Static call like getInboxes: the limit is applied through AiqSdk itself, not through the
     * coordinator.
     */
    override fun updateInboxRecordLimit(limit: Int) = AiqSdk.updateInboxRecordLimit(limit)

    fun showInAppCampaign(activity: Activity, campaign: JSONObject) =
        coordinator.showInAppCampaign(activity, campaign)

    /**
     * Static as well, so the current activity is set on AiqSdk globally rather than on this
     * coordinator.
     */
    fun setCurrentActivity(activity: Activity) = AiqSdk.setCurrentActivity(activity)

    fun handleEventJson(jsonObject: JSONObject) = coordinator.handleEventJson(jsonObject)

    fun setInAppCampaignVisible(visible: Boolean) = coordinator.setInAppCampaignVisible(visible)

    fun handleUriOpened(uri: Uri) = coordinator.handleUriOpened(uri)

    fun checkPending() = coordinator.checkPending()

    /**
     * Built once, when the instance is constructed; each lifecycle callback is passed straight to
     * the coordinator with no state kept here.
     */
    val pending: LifecycleHandler = object : LifecycleHandler {
        override fun onForeground() = coordinator.onForeground()
        override fun onBackground() = coordinator.onBackground()
    }

    companion object {
        fun enableWebViewBridge(webView: WebView) {
            // A view without a context gets only a warning log and the bridge stays off; otherwise
            // WebViewBridge.enable runs.
            if (webView.context == null) {
                Loggers.w("enable WebView bridge but no context")
                return
            }
            WebViewBridge.enable(webView)
        }
    }
}
