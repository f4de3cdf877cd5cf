/*
 * Stands in for the Aiqua module before the real AiquaSdk exists. Stateful setters record their
 * latest value in nullable fields, while queries and actions log that the SDK is not initialized
 * and return empty results or report MinevelError.ModuleNotInitialized through the callback. Once
 * the real module is available, restore replays each recorded value onto it and resets every field
 * to null, so a second restore replays nothing. Null means never set, so only values set since the
 * last restore are applied. The activity is held weakly, so the placeholder does not keep it from
 * being collected.
 */
package com.minevel.internal.aiqua

import android.app.Activity
import android.net.Uri
import com.minevel.aiqua.api.RecommendationProducts
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.api.RecommendationServiceItems
import com.minevel.aiqua.api.request.Request
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.internal.MinevelSdk
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelException
import com.minevel.sdk.MinevelSdkNotInitializedException
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.aiqua.AiqInbox
import com.minevel.sdk.aiqua.Aiqua
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Placeholder used while the real [AiquaSdk] is not ready. Caches the stateful setters onto itself;
 * they are attempted to be re-applied onto the real [AiquaSdk] by [restore].
 */
internal class PendingAiquaSdk : Aiqua {
    /**
     * Weak so a queued activity can still be collected; restore skips it if it was collected, is
     * finishing or is destroyed.
     */
    private var inAppCurrActivity: WeakReference<Activity>? = null
    /**
     * Later calls overwrite earlier ones: setInAppCampaignVisible(true) then
     * setInAppCampaignVisible(false) leaves false, and only false is replayed.
     */
    private var inAppCampaignVisible: Boolean? = null
    private var openedUri: Uri? = null

    /**
     * Only ever set to true, so restore acts on true alone.
     */
    private var pushStorageEnabled: Boolean? = null
    private var maxStoredNotifications: Long? = null

    private var inboxRecordLimit: Int? = null

    fun setCurrentActivity(activity: Activity) {
        Loggers.d("setInAppCurrActivity but not ready: %s", activity)
        inAppCurrActivity = WeakReference(activity)
    }

    fun setInAppCampaignVisible(visible: Boolean) {
        Loggers.d("setInAppCampaignVisible but not ready: %b", visible)
        inAppCampaignVisible = visible
    }

    fun setOpenedUri(uri: Uri) {
        Loggers.d("handleUriOpened but not ready: %s", uri)
        openedUri = uri
    }

    override fun enablePushNotificationStorage() {
        Loggers.d("enablePushNotificationStorage but not ready")
        pushStorageEnabled = true
        // Unlike the other setters, this one also logs the not-initialized warning.
        warnNotReady()
    }

    override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) {
        Loggers.d("setMaxNumStoredNotifications but not ready: %d", maxNumStoredNotifications)
        maxStoredNotifications = maxNumStoredNotifications
    }

    override fun updateInboxRecordLimit(limit: Int) {
        Loggers.d("updateInboxRecordLimit but not ready: %d", limit)
        inboxRecordLimit = limit
    }

    /**
     * Every call this placeholder cannot serve logs that the SDK is not initialized.
     */
    private fun warnNotReady() = MinevelSdk.logNotInitialized()

    override fun deleteStoredNotificationAtIndex(index: Int) = warnNotReady()
    override fun deleteStoredNotifications() = warnNotReady()
    override fun fetchInboxMessages(asyncResult: AsyncResult<Void>) {
        warnNotReady()
        // onError is followed by onCompleted, so the caller sees the request end instead of
        // waiting for a result.
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean) =
        arrayOf<AiqInbox>().also { warnNotReady() }

    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        warnNotReady()
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun getRecommendationWithScenarioId(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        asyncResult: AsyncResult<JSONObject>,
    ) {
        warnNotReady()
        asyncResult.onError(MinevelError.ModuleNotInitialized)
        asyncResult.onCompleted()
    }

    override fun getRecommendation(scenarioId: String): RecommendationScenario {
        warnNotReady()
        // return a scenario that reports the SDK as not initialized to the caller
        return UninitializedRecommendationScenario(scenarioId)
    }
    override fun getStoredNotificationString() = "".also { warnNotReady() }
    override fun getStoredNotifications(): JSONArray {
        warnNotReady()
        // A fresh empty array on each call, so callers get no shared state.
        return JSONArray()
    }

    override fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String) =
        warnNotReady()

    /** Re-applies cached state onto the real [aiquaSdk] module and clears it. */
    fun restore(aiquaSdk: AiquaSdk) {
        // Compared with == true because the field is nullable; null and false both skip the call.
        if (pushStorageEnabled == true) {
            Loggers.d("restore enablePushNotificationStorage: %b", pushStorageEnabled)
            aiquaSdk.enablePushNotificationStorage()
        }
        pushStorageEnabled = null
        // Forwarded as stored, with no range check, so zero or a negative limit reaches the real
        // module unchanged.
        maxStoredNotifications?.let {
            Loggers.d("restore maxStoredNotifications: %d", maxStoredNotifications)
            aiquaSdk.setMaxNumStoredNotifications(it)
        }
        maxStoredNotifications = null
        inboxRecordLimit?.let {
            Loggers.d("restore inboxRecordLimit: %d", inboxRecordLimit)
            aiquaSdk.updateInboxRecordLimit(it)
        }
        inboxRecordLimit = null
        inAppCampaignVisible?.let {
            Loggers.d("restore inAppCampaignVisible: %b", inAppCampaignVisible)
            aiquaSdk.setInAppCampaignVisible(it)
        }
        inAppCampaignVisible = null
        // An activity that has been collected is dropped silently; a finishing or destroyed one is
        // logged and not applied.
        inAppCurrActivity?.let {
            val activity = it.get()
            if (activity != null) {
                if (activity.isFinishing || activity.isDestroyed) {
                    Loggers.d("restore inAppCurrActivity but is finishing or destroyed: %s", activity)
                } else {
                    Loggers.d("restore inAppCurrActivity: %s", activity)
                    aiquaSdk.setCurrentActivity(activity)
                }
            }
        }
        // Cleared whether or not the activity was applied, so a stale one is never retried.
        inAppCurrActivity = null
        // The opened URI is replayed last, after all the other cached values.
        openedUri?.let {
            Loggers.d("restore openedUri: %s", it)
            aiquaSdk.handleUriOpened(it)
        }
        openedUri = null
    }

    /**
     * Never calls onSuccess. Each request reports MinevelSdkNotInitializedException through
     * onError, if one was given.
     */
    class UninitializedRecommendationScenario(override val scenarioId: String) : RecommendationScenario {
        /**
         * onSuccess is never invoked; if onError is null the call does nothing at all.
         */
        override fun getProducts(request: Request, onSuccess: Function1<RecommendationProducts?, Unit?>?, onError: Function1<MinevelException?, Unit?>?) {
            onError?.invoke(MinevelSdkNotInitializedException())
        }

        override fun getTags(request: Request, onSuccess: Function1<RecommendationServiceItems?, Unit?>?, onError: Function1<MinevelException?, Unit?>?) {
            onError?.invoke(MinevelSdkNotInitializedException())
        }
    }
}
