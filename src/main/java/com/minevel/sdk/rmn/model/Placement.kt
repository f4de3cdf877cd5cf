/*
 * Reads and writes the placements part of an ads server response, one Placement per entry with its
 * ProductAds.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

/** The ads served for one placement. */
data class Placement(val placementId: Int, val ads: List<ProductAd>) {
    companion object {
        internal fun listFromJson(json: JSONObject?): List<Placement> {
            // A null json or a missing "placements" array yields an empty list, never null.
            val array = json?.optJSONArray("placements") ?: return emptyList()
            // Entries that are not objects are dropped. A placement without "ads" gets an empty
            // list, and a missing placement_id becomes 0 through optInt.
            return (0 until array.length()).mapNotNull { i ->
                array.optJSONObject(i)?.let { p ->
                    val ads = p.optJSONArray("ads") ?: JSONArray()
                    Placement(p.optInt("placement_id"), (0 until ads.length()).mapNotNull { ads.optJSONObject(it)?.let(ProductAd::fromJson) })
                }
            }
        }
    }

    internal fun toJson(): JSONObject = JSONObject().put("placement_id", placementId).put("ads", JSONArray(ads.map { it.toJson() }))
}
