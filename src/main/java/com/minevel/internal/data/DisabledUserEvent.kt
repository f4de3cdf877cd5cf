/*
 * Stands in for the user event interface when the SDK is not initialized. Each window setter and
 * each logEvent overload discards its arguments and only reports the not-initialized state.
 */
package com.minevel.internal.data

import com.minevel.internal.MinevelSdk
import com.minevel.sdk.data.UserEvent
import org.json.JSONObject

internal class DisabledUserEvent : UserEvent {

    private fun logUnsupported() {
        // Only logs that the SDK is not initialized.
        MinevelSdk.logNotInitialized()
    }

    /**
     * The seconds value is ignored, and no window is kept.
     */
    override fun setAttributionWindow(seconds: Long) {
        logUnsupported()
    }

    override fun setClickAttributionWindow(seconds: Long) {
        logUnsupported()
    }

    override fun logEvent(eventName: String) {
        logUnsupported()
    }

    override fun logEvent(eventName: String, valueToSum: Double) {
        logUnsupported()
    }

    /**
     * Null and non-null event info are handled alike, and neither is read.
     */
    override fun logEvent(eventName: String, eventInfo: JSONObject?) {
        logUnsupported()
    }

    override fun logEvent(
        eventName: String,
        valueToSum: Double,
        valueToSumCurrency: String?,
    ) {
        logUnsupported()
    }

    override fun logEvent(
        eventName: String,
        eventInfo: JSONObject?,
        valueToSum: Double?,
    ) {
        logUnsupported()
    }

    override fun logEvent(
        eventName: String, eventInfo: JSONObject?, valueToSum: Double?,
        valueToSumCurrency: String?,
    ) {
        logUnsupported()
    }
}
