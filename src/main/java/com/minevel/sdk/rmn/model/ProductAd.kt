/*
 * Holds one sponsored ad and converts it to and from the ads server's JSON keys.
 */
package com.minevel.sdk.rmn.model

import org.json.JSONObject

/** One sponsored ad of a placement, with the product it advertises. */
data class ProductAd(
    val adId: String? = null,
    val productId: String? = null,
    val campaignId: String? = null,
    val advertiserId: String? = null,
    val position: Int = 0,
    val misc: String? = null,
    val imageUrl: String? = null,
    val redirect: Redirect? = null,
) {
    companion object {
        /**
         * optString gives "" for an absent key, so ifEmpty turns both absent and empty strings
         * into null. An absent position becomes 0, and an absent redirect reaches
         * Redirect.fromJson as null.
         */
        internal fun fromJson(json: JSONObject): ProductAd = ProductAd(
            adId = json.optString("ad_id").ifEmpty { null },
            productId = json.optString("product_id").ifEmpty { null },
            campaignId = json.optString("campaign_id").ifEmpty { null },
            advertiserId = json.optString("advertiser_id").ifEmpty { null },
            position = json.optInt("position"),
            misc = json.optString("misc").ifEmpty { null },
            imageUrl = json.optString("image_url").ifEmpty { null },
            redirect = Redirect.fromJson(json.optJSONObject("redirect")),
        )
    }

    /**
     * org.json's put with a null value leaves the key out, so null fields are omitted, and
     * fromJson reads them back as null. position is always written.
     */
    internal fun toJson(): JSONObject = JSONObject()
        .put("ad_id", adId).put("product_id", productId).put("campaign_id", campaignId)
        .put("advertiser_id", advertiserId).put("position", position).put("misc", misc)
        .put("image_url", imageUrl).put("redirect", redirect?.toJson())
}
