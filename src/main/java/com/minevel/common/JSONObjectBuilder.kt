/*
 * Collects name and value pairs into a single JSONObject through chained put calls, rethrowing
 * JSONException unchecked; build returns that same object rather than a copy, so later puts still
 * change it.
 */
package com.minevel.common

import org.json.JSONException
import org.json.JSONObject

class JSONObjectBuilder {
    private val jsonObject = JSONObject()

    fun build(): JSONObject {
        return jsonObject
    }

    fun put(name: String, value: Any?): JSONObjectBuilder {
        try {
            jsonObject.put(name, value)
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        return this
    }
}
