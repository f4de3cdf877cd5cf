/*
 * Wraps the configuration JSON and reads each value from it on access. Empty strings and missing
 * keys both become null, and missing numbers become 0.
 */
package com.minevel.aiqua.sdk.remoteconfig

import org.json.JSONObject

/**
 * The SDK's settings from its configuration server: where its other servers are, and the
 * per-app switches. Kept as the JSON it came as.
 */
internal class RemoteConfig(val json: JSONObject) {

    /**
     * Each getter reads json again, so nothing is cached here.
     */
    class RmnConfig(private val json: JSONObject) {
        val marketPlaceId: Int get() = json.optInt("marketPlaceId", 0)
        fun getAdsUrl(): String? = json.optString("adsUrl").ifEmpty { null }
        fun getEventsUrl(): String? = json.optString("eventsUrl").ifEmpty { null }
    }

    class AiDealConfig(json: JSONObject) {
        val url: String? = json.optString("url").ifEmpty { null }
        val extJsUrl: String? = json.optString("extJsUrl").ifEmpty { null }
        val dia: String? = json.optString("dia").ifEmpty { null }
    }

    class RollbarConfig(private val json: JSONObject) {
        fun getItemUrl(): String? = json.optString("itemUrl").ifEmpty { null }
    }

    /**
     * Accepts a null object, so getSettings can give defaults (null and 0) when the config has no
     * "settings".
     */
    class Settings(json: JSONObject?) {
        val asiField: String? = json?.optString("asiField")?.ifEmpty { null }
        val attributionWindow: Long = json?.optLong("attributionWindow", 0L) ?: 0L
    }

    /**
     * Computed on each access from json, so these are never stale but are parsed again each time.
     */
    val dataCollectionUrl: String? get() = json.optString("dataCollectionUrl").ifEmpty { null }
    val userServerUrl: String? get() = json.optString("userServerUrl").ifEmpty { null }
    val recommendationUrl: String? get() = json.optString("recommendationUrl").ifEmpty { null }

    fun getRmnConfig(): RmnConfig? = json.optJSONObject("rmn")?.let(::RmnConfig)
    fun getAiDealConfig(): AiDealConfig? = json.optJSONObject("aiDeal")?.let(::AiDealConfig)
    fun getRollbarConfig(): RollbarConfig? = json.optJSONObject("rollbar")?.let(::RollbarConfig)
    /**
     * Never null, unlike the other section getters.
     */
    fun getSettings(): Settings = Settings(json.optJSONObject("settings"))
}
