package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

/** Ads server answer; [requestId] is the X-Request-Id header, logged with impressions and clicks. */
data class PostProductAdsResponse(val placements: List<Placement>, val requestId: String?) {
    companion object {
        internal fun fromJson(json: JSONObject?, requestId: String?): PostProductAdsResponse? =
            json?.let { PostProductAdsResponse(Placement.listFromJson(it), requestId) }
    }

    internal fun toJson(): JSONObject = JSONObject()
        .put("request_id", requestId)
        .put("placements", JSONArray(placements.map { it.toJson() }))
}
