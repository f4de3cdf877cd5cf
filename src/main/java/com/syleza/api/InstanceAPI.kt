/*
 * Declares the calls an app makes on the instance that StaticAPI.getInstance returns. They cover
 * event logging, profile and UTM attributes, recommendations, push messages and their stored
 * copies, in-app campaigns, and tracking settings. Recommendations arrive asynchronously through a
 * Completion or a CompletionHandler callback. getRecommendation instead returns a
 * RecommendationScenario at once, or null. Several calls come as overload families that differ
 * only in optional arguments.
 */
package com.syleza.api

import android.app.Activity
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.minevel.aiqua.api.RecommendationScenario
import com.syleza.sdk.Completion
import com.syleza.sdk.CompletionHandler
import com.syleza.sdk.DataTrackingConfig
import org.json.JSONArray
import org.json.JSONObject

/** Calls on a QG instance: events, user attributes, recommendations, push and in-app messages. */
interface InstanceAPI {
    val trackerId: String
    fun disableGATracking()
    /**
     * Takes the tracker id to use for GA tracking, while disableGATracking turns that tracking
     * off.
     */
    fun enableGATrackingWithGAID(gaTrackerId: String)
    fun getRecommendationForModelUserToProduct(completion: Completion)
    fun getRecommendationForModelUserToProductWithFilter(category: String?, subCategory: String?, subSubCategory: String?, completion: Completion)
    fun logRecommendationClicked(scenarioId: String, modelId: Long, productId: String, recommendationId: String)
    /**
     * Same click log as the Long overload, for callers that hold the model id as a String.
     */
    fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String)
    /**
     * Overloads of this name are told apart by the callback type and by an optional productId.
     */
    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, completion: Completion)
    fun handleRemoteMessage(message: RemoteMessage): Boolean
    fun handleRemoteMessagePayload(messageString: String)
    /**
     * index selects one entry of the list that getStoredNotifications returns.
     */
    fun deleteNotificationAtIndex(index: Int)
    fun deleteStoredNotifications()
    fun getStoredNotificationString(): String
    fun getStoredNotifications(): JSONArray
    fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long)
    fun enablePushNotificationStorage()
    /**
     * value is generic with no bound, so any type can be passed.
     */
    fun <E> setCustomUserParameter(key: String, value: E)
    fun setUserId(userId: String?)
    fun renewUserId()
    fun flush()
    fun displayInAppCampaign(activity: Activity, campaign: JSONObject)
    fun addJavaScriptInterface(webView: WebView)
    fun hideInAppCampaigns()
    fun hideInApp(activity: Activity)
    fun onStart()
    fun onStop()
    fun disableLocationTracking()
    fun getRecommendationWithScenarioId(scenarioId: String?, queryParameters: JSONObject?, completion: CompletionHandler)
    fun getRecommendationWithScenarioId(scenarioId: String?, productId: String?, queryParameters: JSONObject?, completion: CompletionHandler)
    fun getRecommendation(scenarioId: String): RecommendationScenario?
    fun logEvent(eventName: String)
    /**
     * eventInfo, valueToSum and valueToSumCurrency are nullable in the longer overloads, so one
     * call shape can leave out any of them.
     */
    fun logEvent(eventName: String, eventInfo: JSONObject?)
    fun logEvent(eventName: String, valueToSum: Double)
    fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?)
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?)
    val minevelId: String
    fun renewMinevelId()
    fun isMinevelPush(message: Any): Boolean
    /**
     * Mutable, so the tracking configuration can be both read and replaced on the instance.
     */
    var dataTrackingConfig: DataTrackingConfig
    fun setCity(city: String?)
    fun setDayOfBirth(day: Int)
    fun setMonthOfBirth(month: Int)
    fun setYearOfBirth(year: Int)
    fun setEmail(email: String?)
    fun setPhoneNumber(phoneNo: String?)
    fun setName(name: String?)
    fun setFirstName(firstName: String?)
    fun setLastName(lastName: String?)
    fun setUtmCampaign(utmCampaign: String?)
    fun setUtmContent(utmContent: String?)
    fun setUtmMedium(utmMedium: String?)
    fun setUtmSource(utmSource: String?)
    fun setUtmTerm(utmTerm: String?)
    /**
     * Both attribution windows are given in seconds.
     */
    fun setClickAttributionWindow(seconds: Long)
    fun setAttributionWindow(seconds: Long)
    fun enablePushBooster()
}
