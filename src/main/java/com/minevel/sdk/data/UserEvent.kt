package com.minevel.sdk.data

import org.json.JSONObject

/**
 * Logs user events.
 */

@Suppress("KDocUnresolvedReference", "UNUSED")
interface UserEvent {
    /**
     * Update the attribution window for view conversions.
     *
     * @param [seconds]
     * The time interval from 'view of product' to 'purchase'. For example, if a user views a product
     * page and completes the transaction within 'seconds', this would be considered a 'view conversion'.
     */
    fun setAttributionWindow(seconds: Long)

    /**
     * Update the attribution window for click conversions.
     *
     * @param [seconds]
     * The time interval from 'click of product' to 'purchase'. For example, if a user clicks a product
     * page and completes the transaction within 'seconds', this would be considered a 'click conversion'.
     */
    fun setClickAttributionWindow(seconds: Long)

    /**
     * Log an action, usually a conversion, e.g. cart_add, purchase, signup, etc.
     *
     * @param [eventName] Name of the event logged.
     */
    fun logEvent(eventName: String)

    /**
     * Log an action, usually a conversion, e.g. cart_add, purchase, signup, etc.
     *
     * @param [eventName] Name of the event logged.
     * @param [valueToSum] If a conversion has a monetary value, set it in this field to track the
     *                     total revenue, otherwise set a custom value (e.g. score in a game,
     *                     number of items viewed, etc.).
     */
    fun logEvent(eventName: String, valueToSum: Double)

    /**
     * Log an action, usually a conversion, e.g. cart_add, purchase, signup, etc.
     *
     * @param [eventName] Name of the event logged.
     * @param [valueToSum] If a conversion has a monetary value, set it in this field to track the
     *                     total revenue, otherwise set a custom value (e.g. score in a game,
     *                     number of items viewed, etc.).
     * @param [valueToSumCurrency] The currency of [valueToSum].
     */
    fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?)

    /**
     * Log an action, usually a conversion, e.g. cart_add, purchase, signup, etc.
     *
     * @param [eventName] Name of the event logged.
     * @param [eventInfo] Information of the event logged.
     * @param [valueToSum] If a conversion has a monetary value, set it in this field to track the
     *                     total revenue, otherwise set a custom value (e.g. score in a game,
     *                     number of items viewed, etc.).
     * @param [valueToSumCurrency] The currency of [valueToSum].
     */
    fun logEvent(eventName: String, eventInfo: JSONObject? = null, valueToSum: Double? = null, valueToSumCurrency: String? = null)

    /**
     * Log an action with event information and a value to sum.
     *
     * @param [eventName] Name of the event logged.
     * @param [eventInfo] Information of the event logged.
     * @param [valueToSum] The value to sum.
     */
    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?)

    /**
     * This method is deprecated. Refer to [logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)] for detail.
     *
     * @param [eventName] Name of the event logged.
     * @param [eventInfo] Information of the event logged.
     */
    @Deprecated("This method is deprecated. Please replace with method that has default value.", ReplaceWith("logEvent(eventName, eventInfo, null, null)"))
    fun logEvent(eventName: String, eventInfo: JSONObject?)

}
