/*
 * Stores strings in the secured preferences file "minevel_cache". Each value sits beside a
 * "<key>.expiry" entry holding an absolute time in milliseconds. The int, boolean and JSON
 * variants store their text through putString and parse it back on read.
 */
package com.minevel.common

import android.app.Application
import com.minevel.common.security.SecurityUtil
import org.json.JSONObject

/** Values that expire: each is kept with its expiry time (seconds from the put) in secured preferences. */
internal open class CacheStorage(application: Application) {

    private val preferences = SecurityUtil.getSharedPreferences(application, "minevel_cache")

    fun putString(key: String, value: String, ttlInSec: Int) {
        preferences.edit()
            .putString(key, value)
            .putLong("$key.expiry", System.currentTimeMillis() + ttlInSec * 1000L)
            .apply()
    }

    fun putInt(key: String, value: Int, ttlInSec: Int) = putString(key, value.toString(), ttlInSec)

    fun putBoolean(key: String, value: Boolean, ttlInSec: Int) = putString(key, value.toString(), ttlInSec)

    fun putJSONObject(key: String, value: JSONObject, ttlInSec: Int) = putString(key, value.toString(), ttlInSec)

    /** Null when missing or expired. */
    fun getString(key: String, defValue: String? = null): String? =
        if (preferences.getLong("$key.expiry", 0L) < System.currentTimeMillis()) defValue
        else preferences.getString(key, defValue)

    /**
     * Text that is not a number gives defValue.
     */
    fun getInt(key: String, defValue: Int? = null): Int? = getString(key)?.toIntOrNull() ?: defValue

    /**
     * Only the exact texts "true" and "false" parse. Any other text gives null.
     */
    fun getBoolean(key: String): Boolean? = getString(key)?.toBooleanStrictOrNull()

    fun getJSONObject(key: String, defValue: JSONObject?): JSONObject? =
        getString(key)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: defValue

    fun remove(key: String) {
        // Removes the expiry entry together with the value.
        preferences.edit().remove(key).remove("$key.expiry").apply()
    }
}
