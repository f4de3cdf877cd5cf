/*
 * Turns incoming deep links into analytics events and keeps a short history of their campaign
 * parameters for attribution. handleDeepLink rewrites the uri with addUtmParameters and
 * addAsiParameter, logs an "aiq_deep_link_redirected" event and, when the attribution window is
 * positive, adds a DeepLinkRecord. Records are stored as JSON strings in the "deep_link"
 * preferences. loadRecords drops records older than the window, then filterAndPersistRecords keeps
 * only the newest record for each attribution key, rebuilds the cached attributionParams and its
 * expiry, and writes the kept set back. getAttribution serves that cache until it expires, and
 * recordLaunchTime supplies the previous launch time that events carry.
 */
package com.minevel.internal.data

import android.content.Context
import android.net.Uri
import com.minevel.aiqua.sdk.SdkConstants
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.sdk.Minevel
import org.json.JSONObject

/**
 * loadRecords, getAttribution and handleDeepLink's record step all lock on this instance, so the
 * cache fields they touch change under one monitor.
 */
internal class DeepLinkHandler {

    /**
     * Merged attribution values from the kept records, newest value per key; null until the first
     * load, after reset, or after a load that finds nothing.
     */
    private var attributionParams: JSONObject? = null
    /**
     * Epoch millis after which the cache is stale; 0 makes the next getAttribution reload.
     */
    private var attributionExpiresAt: Long = 0
    /**
     * Launch time read from CampaignRepository before the current one was saved; 0 means it has
     * not been read yet.
     */
    private var lastLaunchTime: Long = 0

    fun recordLaunchTime(context: Context) {
        val timestamp = System.currentTimeMillis()
        val repo = CampaignRepository(context)
        // The stored value is read before the new timestamp is saved, so this keeps the previous
        // launch: with 1,000 stored and a launch at 5,000, lastLaunchTime becomes 1,000 and the
        // repository then holds 5,000.
        lastLaunchTime = repo.lastLaunchTime
        repo.saveLaunchTime(timestamp)
        Loggers.d("last app launched time: %d", lastLaunchTime)
    }

    /**
     * Logs one event for each valid link and records it when attribution is on; a null context or
     * uri is only logged, and any exception while handling is caught and logged, so nothing is
     * thrown to the caller.
     */
    fun handleDeepLink(context: Context?, uri: Uri?) {
        if (context != null && uri != null) {
            val repo = CampaignRepository(context)
            // Covers the case where recordLaunchTime has not run on this instance, and also a
            // first launch where it read 0: this re-read then picks up the timestamp it saved.
            if (lastLaunchTime == 0L) {
                lastLaunchTime = repo.lastLaunchTime
            }
            try {
                val timestamp = System.currentTimeMillis()
                // The uri is rewritten first so the tracked params below and the stored record see
                // the mapped utm_* and asi values, while the event's "url" keeps the uri as
                // received.
                val fixedUri = uri.addUtmParameters().addAsiParameter(repo.settings.asiField)
                Loggers.d("handle deep link: %s -> %s, %s", uri, fixedUri, repo.settings.asiField)
                val params = JSONObject()
                params.put("url", uri.toString())
                params.put("last_app_launched_time", lastLaunchTime)
                params.put("timestamp", timestamp)
                // A tracked key that appears twice with a and b is stored as "a,b"; keys absent
                // from the uri are left out.
                SdkConstants.DEEP_LINK_TRACK_PARAMS.forEach { key ->
                    val values = fixedUri.getQueryParameters(key)
                    if (values?.isNotEmpty() == true) {
                        params.put(key, values.joinToString(","))
                    }
                }
                Minevel.logEvent("aiq_deep_link_redirected", params)
                // The lock stops another call from interleaving with the load, insert and write of
                // the stored set; loadRecords takes the same monitor again, which JVM monitors
                // allow because they are reentrant.
                synchronized(this) {
                    // A window of 0 or less stores nothing, although the event above is still
                    // logged.
                    if (repo.settings.attributionWindow > 0) {
                        addDeepLinkRecord(context, fixedUri, timestamp)
                    }
                }
            } catch (e: Throwable) {
                Loggers.d(e, "handle deep link failed: %s", uri)
            }
        } else {
            Loggers.d("handle deep link but invalid: %s, %s", context, uri)
        }
    }

    /**
     * Clears only the in-memory cache; stored records stay, so the next getAttribution reloads
     * them from preferences.
     */
    fun reset() {
        Loggers.d("reset attribution cache")
        attributionExpiresAt = 0
        attributionParams = null
    }

    /**
     * Returns the cached attribution object itself and reloads first when it is null or its expiry
     * has passed; with a window of 0 it returns null and leaves the cache untouched.
     */
    fun getAttribution(context: Context) = synchronized(this) {
        if (CampaignRepository(context).settings.attributionWindow != 0L) {
            val now = System.currentTimeMillis()
            if (attributionParams == null || attributionExpiresAt <= now) {
                // The return value is unused; the reload matters for its side effect, because
                // filterAndPersistRecords refreshes attributionParams and attributionExpiresAt.
                loadRecords(context)
            }
            attributionParams
        } else {
            null
        }
    }

    // Maps Google click ids, campaign shorthands or a document location's utm parameters to utm_* parameters.
    fun Uri.addUtmParameters(): Uri {
        // New keys are appended after the existing query, so the original gclid, cs or dl
        // parameters stay in the result.
        val newUri = buildUpon()
        val googleGcid = getQueryParameters("gclid")
        val googleGcsrc = getQueryParameters("gclsrc")
        // Click ids take priority, and only one of the three branches ever applies. For example,
        // ?gclid=abc becomes ?gclid=abc&utm_source=google&utm_medium=cpc&utm_campaign=abc.
        if (googleGcid?.isNotEmpty() == true || googleGcsrc?.isNotEmpty() == true) {
            newUri.appendQueryParameter("utm_source", "google")
                .appendQueryParameter("utm_medium", "cpc")
            googleGcid?.forEach {
                newUri.appendQueryParameter("utm_campaign", it)
            }
            googleGcsrc?.forEach {
                newUri.appendQueryParameter("utm_source_platform", it)
            }
            return newUri.build()
        } else {
            val googleCs = getQueryParameters("cs")
            // The shorthand form needs cs; cm, cn, cc and ck are copied only when cs is present,
            // and each repeated value becomes its own parameter.
            if (googleCs?.isNotEmpty() == true) {
                googleCs.forEach {
                    newUri.appendQueryParameter("utm_source", it)
                }
                getQueryParameters("cm").forEach {
                    newUri.appendQueryParameter("utm_medium", it)
                }
                getQueryParameters("cn").forEach {
                    newUri.appendQueryParameter("utm_campaign", it)
                }
                getQueryParameters("cc").forEach {
                    newUri.appendQueryParameter("utm_content", it)
                }
                getQueryParameters("ck").forEach {
                    newUri.appendQueryParameter("utm_term", it)
                }
                return newUri.build()
            } else {
                val documentLocations = getQueryParameters("dl")
                if (documentLocations?.isNotEmpty() == true) {
                    var hasUniversalAnalytics = false
                    // Each dl value is parsed as a uri of its own. Only values carrying utm_source
                    // contribute their listed keys, and a value that fails is logged and skipped.
                    documentLocations.forEach {
                        try {
                            val url = Uri.parse(it)
                            val utm = url.getQueryParameters("utm_source")
                            if (utm?.isNotEmpty() == true) {
                                hasUniversalAnalytics = true
                                SdkConstants.UNIVERSAL_ANALYTICS_LINK_TRACK_PARAMS.forEach { key ->
                                    val values = url.getQueryParameters(key)
                                    if (values?.isNotEmpty() == true) {
                                        values.forEach { value ->
                                            newUri.appendQueryParameter(key, value)
                                        }
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            Loggers.d(e, "parse document location failed: %s", it)
                        }
                    }
                    // If no dl value had utm_source, the builder is discarded and the uri is
                    // returned unchanged.
                    if (hasUniversalAnalytics) {
                        return newUri.build()
                    }
                }
            }
        }
        // Reached when none of the three forms matched; the receiver itself is returned.
        return this
    }

    // Copies the values of the configured field to "asi" unless the uri already has one.
    fun Uri.addAsiParameter(asiField: String?): Uri {
        // For example, asiField "aid" with ?aid=7 gives ?aid=7&asi=7. A null or empty field name,
        // an existing asi, or an absent field leaves the uri as it is.
        if (asiField?.isNotEmpty() != true) {
            return this
        }
        if (getQueryParameters("asi")?.isNotEmpty() == true) {
            return this
        }
        val values = getQueryParameters(asiField)
        if (values?.isNotEmpty() != true) {
            return this
        }
        val newUri = buildUpon()
        values.forEach {
            newUri.appendQueryParameter("asi", it)
        }
        return newUri.build()
    }

    /**
     * Called only from inside handleDeepLink's synchronized block; loadRecords first drops aged
     * records and refreshes the cache, and then the new record joins them.
     */
    private fun addDeepLinkRecord(context: Context, uri: Uri, timestamp: Long) {
        val record = DeepLinkRecord.fromUri(context, uri, timestamp)
        if (record == null) {
            Loggers.d("add deep link record but invalid uri: %s", uri)
            return
        }
        Loggers.d("start add deep link record: %s", uri)
        try {
            val records = loadRecords(context).toMutableList()
            // Inserting at index 0 does not decide the order, because filterAndPersistRecords
            // sorts by timestamp.
            records.add(0, record)
            // The write is forced because a new record that makes nothing redundant leaves both
            // list sizes equal, and without the flag it would never be written.
            filterAndPersistRecords(context, records, true)
        } catch (e: Throwable) {
            Loggers.d(e, "update deep link records: %s", uri)
        }
        Loggers.d("finish add deep link record: %s", uri)
    }

    // Keeps, newest first, only the records that contribute an attribution parameter not yet taken.
    private fun filterAndPersistRecords(
        context: Context,
        deepLinkRecords: List<DeepLinkRecord>,
        forceUpdatePreferences: Boolean,
    ): List<DeepLinkRecord> {
        val filteredRecords = mutableListOf<DeepLinkRecord>()
        val attribution = JSONObject()
        // Sorting newest first means the first record carrying a key claims it. If source and
        // campaign are attribution keys, take R2 at 200 with source=x and R1 at 100 with source=y
        // and campaign=z: R2 claims source, R1 claims campaign, and both are kept. Had R1 carried
        // only source=y, it would be dropped.
        deepLinkRecords.sortedByDescending { it.timestamp }.forEach { record ->
            val json = record.toAttributionJson()
            // A record with no tracked parameters gives null and is never kept.
            if (json != null) {
                var needRecord = false
                SdkConstants.DEEP_LINK_ATTRIBUTION_PARAMS.forEach { key ->
                    if (json.has(key) && !attribution.has(key)) {
                        // Only attribution keys are merged into the cache, not the record's
                        // timestamp or url fields unless those are listed.
                        attribution.put(key, json.opt(key))
                        needRecord = true
                    }
                }
                if (needRecord) {
                    filteredRecords += record
                }
            }
        }
        // The cache is replaced even when no record is kept; it then holds an empty object with
        // expiry 0, so every getAttribution reloads.
        attributionParams = attribution
        // Expiry follows the oldest kept record, using the current window in seconds. E.g.
        // timestamp 1,000,000 ms and window 3600 s give 4,600,000 ms.
        attributionExpiresAt = if (filteredRecords.isEmpty()) 0 else {
            // last() is the oldest kept record because the list was filled in descending timestamp
            // order.
            filteredRecords.last().timestamp +
                    CampaignRepository(context).settings.attributionWindow * 1000
        }
        // Preferences are written only when forced or when some record was dropped. The string set
        // also merges identical JSON, and because a set keeps no order, reads sort again.
        if (forceUpdatePreferences || filteredRecords.size != deepLinkRecords.size) {
            Loggers.d("attribution records updated: %s", attributionParams)
            SdkUtils.getPreferences(context, "deep_link").edit().putStringSet(
                "deep_link_records",
                filteredRecords.map { record -> record.toJson().toString() }.toSet(),
            ).apply()
        }
        return filteredRecords
    }

    /**
     * Returns the unexpired stored records after redundancy filtering and rebuilds the cache as a
     * side effect. A window of 0, no stored set, or only unreadable entries clear the cache and
     * return an empty list.
     */
    fun loadRecords(context: Context): List<DeepLinkRecord> {
        synchronized(this) {
            val window = CampaignRepository(context).settings.attributionWindow
            val records = if (window == 0L) null else {
                SdkUtils.getPreferences(context, "deep_link")
                    .getStringSet("deep_link_records", null)
                    ?.mapNotNull { DeepLinkRecord.fromJsonString(it) }
            }
            if (records?.isNotEmpty() == true) {
                val totalCount = records.size
                val now = System.currentTimeMillis()
                // For example, now 5,000,000 ms and a window of 3600 s give 1,400,000, so a record
                // at 1,000,000 is dropped and one at 2,000,000 is kept.
                val behindTimestamp = now - window * 1000
                // Drops records older than the attribution window.
                val filteredRecords = records.filter { record ->
                    behindTimestamp > 0 && record.timestamp >= behindTimestamp
                }
                // The flag forces a write when aging removed a record, even if redundancy
                // filtering then removes nothing more.
                return filterAndPersistRecords(
                    context, filteredRecords,
                    totalCount != filteredRecords.size
                )
            } else {
                attributionParams = null
                attributionExpiresAt = 0
            }
            return listOf()
        }
    }

    /**
     * One stored deep link: its time, the tracked query parameters with repeated values joined by
     * commas, the rewritten url, and the window in seconds that applied when it was recorded.
     */
    class DeepLinkRecord(
        val timestamp: Long,
        private val parameters: Map<String, String>,
        private val url: String,
        private val attributionWindow: Long,
    ) {

        companion object {

            /**
             * Returns null for null or malformed JSON, so the mapNotNull in loadRecords skips that
             * entry.
             */
            fun fromJsonString(json: String?): DeepLinkRecord? {
                if (json == null) {
                    return null
                }
                var obj: JSONObject? = null
                try {
                    obj = JSONObject(json)
                } catch (e: Throwable) {
                    Loggers.d(e, "parse json failed: %s", json)
                }
                return fromJson(obj)
            }

            /**
             * timestamp, url and attribution_window are required; if one is missing the getter
             * throws and the result is null. Tracked keys that are missing or empty are left out
             * of parameters.
             */
            fun fromJson(json: JSONObject?) = if (json == null) null else {
                try {
                    val timestamp = json.getLong("timestamp")
                    val url = json.getString("url")
                    val parameters = mutableMapOf<String, String>()
                    SdkConstants.DEEP_LINK_TRACK_PARAMS.forEach { key ->
                        val value = json.optString(key)
                        if (value.isNotEmpty()) {
                            parameters[key] = value
                        }
                    }
                    val attributionWindow = json.getLong("attribution_window")
                    DeepLinkRecord(timestamp, parameters, url, attributionWindow)
                } catch (e: Throwable) {
                    Loggers.d(e, "create deep link record from json failed: %s", json)
                    null
                }
            }

            /**
             * Returns null only for a null uri; the window comes from the current settings at the
             * moment of recording.
             */
            fun fromUri(context: Context, uri: Uri?, timestamp: Long): DeepLinkRecord? {
                return if (uri == null) null else {
                    val url = uri.toString()
                    val parameters = mutableMapOf<String, String>()
                    SdkConstants.DEEP_LINK_TRACK_PARAMS.forEach { key ->
                        val values = uri.getQueryParameters(key)
                        if (values?.isNotEmpty() == true) {
                            parameters[key] = values.joinToString(",")
                        }
                    }
                    val attributionWindow = CampaignRepository(context).settings.attributionWindow
                    DeepLinkRecord(timestamp, parameters, url, attributionWindow)
                }
            }
        }

        /**
         * Returns null when no tracked parameter was captured, which is how
         * filterAndPersistRecords drops such records; asi_timestamp is added only when asi is an
         * attribution key present here.
         */
        fun toAttributionJson(): JSONObject? {
            if (parameters.isEmpty()) {
                return null
            }
            val attribution = JSONObject()
            attribution.put("timestamp", timestamp)
            attribution.put("url", url)
            attribution.put("attribution_window", attributionWindow)
            SdkConstants.DEEP_LINK_ATTRIBUTION_PARAMS.forEach { key ->
                val value = parameters[key]
                if (value?.isNotEmpty() == true) {
                    attribution.put(key, value)
                    if ("asi" == key) {
                        attribution.put("asi_timestamp", timestamp)
                    }
                }
            }
            return attribution
        }

        /**
         * Writes parameters flat beside the three fixed fields, which matches how fromJson reads
         * them back by tracked key.
         */
        fun toJson(): JSONObject {
            val json = JSONObject()
            json.put("timestamp", timestamp)
            json.put("url", url)
            json.put("attribution_window", attributionWindow)
            parameters.forEach { (key, value) ->
                json.put(key, value)
            }
            return json
        }

        /**
         * Equality covers all four fields, and parameters are compared by map content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkRecord) return false

            if (timestamp != other.timestamp) return false
            if (parameters != other.parameters) return false
            if (url != other.url) return false
            return attributionWindow == other.attributionWindow
        }

        /**
         * Combines the same four fields as equals, so equal records hash alike.
         */
        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + parameters.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + attributionWindow.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeepLinkRecord(" +
                    "timestamp=$timestamp, " +
                    "parameters=$parameters, " +
                    "url=$url, " +
                    "attributionWindow=$attributionWindow" +
                    ")"
        }
    }
}
