/*
 * Internal extension helpers copy JSONObject and JSONArray contents into Kotlin lists and maps,
 * each holding the receiver's lock while it reads, so callers locking the same object can't
 * interleave with them.
 */
package com.minevel.common.json

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.optJSONObjectList(name: String): List<JSONObject> {
    synchronized(this) {
        val list = mutableListOf<JSONObject>()
        // A missing key or a value that isn't an array gives an empty list.
        val jsonArray = optJSONArray(name)
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                // An element that isn't an object throws JSONException instead of being skipped.
                list.add(jsonArray.getJSONObject(i))
            }
        }
        return list
    }
}

internal fun JSONObject.optStringOr(name: String, fallback: String): String {
    synchronized(this) {
        // Numbers and other non-string values give the fallback rather than being converted.
        return when (val value = opt(name)) {
            is String -> value
            else -> fallback
        }
    }
}

internal fun JSONObject.toMap(): Map<String, Any> {
    synchronized(this) {
        val map = mutableMapOf<String, Any>()
        val keysIterator = keys()
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            // Values are stored unchanged, so nested JSONObject or JSONArray values and
            // JSONObject.NULL markers appear in the map as they are.
            val value = get(key)
            map[key] = value
        }
        return map
    }
}

internal fun JSONArray.toLongList(): List<Long> {
    synchronized(this) {
        val list = mutableListOf<Long>()
        for (i in 0 until length()) {
            // Each element must be a Number, or ClassCastException is thrown.
            list.add((get(i) as Number).toLong())
        }
        return list
    }
}
