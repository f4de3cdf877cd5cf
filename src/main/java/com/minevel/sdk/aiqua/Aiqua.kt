/*
 * Declares the engagement calls. Asynchronous results such as recommendations and inbox fetches
 * come back through an AsyncResult, and the rest return directly.
 */
package com.minevel.sdk.aiqua

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.sdk.AsyncResult
import org.json.JSONArray
import org.json.JSONObject

/** Engagement features: recommendations, stored push notifications and the inbox. */
interface Aiqua {
    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>)
    /**
     * Takes a productId as well as the scenario id.
     */
    fun getRecommendationWithScenarioId(scenarioId: String?, productId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>)
    fun getRecommendation(scenarioId: String): RecommendationScenario
    fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String)
    fun deleteStoredNotificationAtIndex(index: Int)
    fun deleteStoredNotifications()
    fun enablePushNotificationStorage()
    fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long)
    fun getStoredNotificationString(): String
    fun getStoredNotifications(): JSONArray
    /**
     * With Void as the type, onSuccess can only be given null, so success itself is the signal.
     */
    fun fetchInboxMessages(asyncResult: AsyncResult<Void>)
    fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox>
    fun updateInboxRecordLimit(limit: Int)
}
