package com.syleza.api

import org.json.JSONObject

/** Event logging with the internal options (converted name, attribution). */
interface InternalInstanceAPI {
    fun logEvent(eventName: String, eventInfo: JSONObject, valueToSum: Double?, valueToSumCurrency: String?, convertedName: String?, attributionEnabled: Boolean)
}
