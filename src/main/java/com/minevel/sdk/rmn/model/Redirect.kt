package com.minevel.sdk.rmn.model

import org.json.JSONObject

/**
 * Ad redirect action
 *
 * @property type action type
 * @property url Ad action url
 */
data class Redirect(val type: String? = "",
                    val url: String? = "") {
    companion object {

        // Convert/parse from json to Redirect
        internal fun fromJson(json: JSONObject?): Redirect? {
            // A null object gives null, not an empty Redirect; missing keys come back as empty
            // strings from optString.
            return json?.let {
                Redirect(
                    type = json.optString("type"),
                    url = json.optString("url")
                )
            }
        }
    }

    // For logging
    override fun toString(): String {
        return "Redirect(type=$type, url=$url)"
    }

    // Convert from Redirect to json
    internal fun toJson(): JSONObject {
        // org.json drops a key whose put value is null, so a null type or url is left out of the
        // output.
        return JSONObject()
            .put("type", type)
            .put("url", url)
    }

}
