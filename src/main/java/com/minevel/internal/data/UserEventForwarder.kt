/*
 * Implements UserEvent by forwarding each call to AiqSdk, filling in null for any argument an
 * overload lacks.
 */
package com.minevel.internal.data

import android.content.Context
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.sdk.data.UserEvent
import org.json.JSONObject

/** The live [UserEvent]: every call goes to the application's [AiqSdk]. */
internal class UserEventForwarder(context: Context) : UserEvent {

    /**
     * Only the application context is kept, so an Activity passed in is not held.
     */
    private val context = context.applicationContext

    /**
     * Looked up on every call rather than stored, so each call uses whatever instance
     * AiqSdk.getInstance returns at that moment.
     */
    private val delegate: AiqSdk
        get() = AiqSdk.getInstance(context)

    override fun setAttributionWindow(seconds: Long) = delegate.setAttributionWindow(seconds)

    override fun setClickAttributionWindow(seconds: Long) = delegate.setClickAttributionWindow(seconds)

    override fun logEvent(eventName: String) = delegate.logEvent(eventName, null, null, null)

    /**
     * For example, logEvent("buy", 9.99) becomes delegate.logEvent("buy", null, 9.99, null).
     */
    override fun logEvent(eventName: String, valueToSum: Double) = delegate.logEvent(eventName, null, valueToSum, null)

    override fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) =
        delegate.logEvent(eventName, null, valueToSum, valueToSumCurrency)

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?, valueToSumCurrency: String?) =
        delegate.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)

    override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) =
        delegate.logEvent(eventName, eventInfo, valueToSum, null)

    /**
     * Same as the four-argument overload with both value arguments null.
     */
    @Deprecated("This method is deprecated. Please replace with method that has default value.", ReplaceWith("logEvent(eventName, eventInfo, null, null)"))
    override fun logEvent(eventName: String, eventInfo: JSONObject?) = delegate.logEvent(eventName, eventInfo, null, null)
}
