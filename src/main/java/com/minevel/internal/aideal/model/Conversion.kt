/*
 * Builds a Conversion from a JSON object. Absent or empty strings become null, while numbers and
 * arrays are null only when their key is missing.
 */
package com.minevel.internal.aideal.model

import org.json.JSONObject

/** A purchase reported by the page, in the keys the socket sends it with. */
internal class Conversion(
    val id: String?,
    val name: String?,
    val couponCodes: List<String>?,
    val itemCount: Int?,
    val price: Double?,
    val currency: String?,
    val items: List<Item>?,
) {
    class Item(val id: String?, val name: String?, val url: String?, val price: Double?, val count: Int?)

    companion object {
        /**
         * For example, {"price":12.5,"coupon_codes":[]} gives price 12.5, couponCodes an empty
         * list and every other field null. A present key of the wrong type, such as
         * "item_count":"x", throws JSONException.
         */
        fun parse(json: JSONObject): Conversion = Conversion(
            id = json.optString("id").ifEmpty { null },
            name = json.optString("name").ifEmpty { null },
            couponCodes = json.optJSONArray("coupon_codes")?.let { a -> List(a.length()) { a.getString(it) } },
            itemCount = if (json.has("item_count")) json.getInt("item_count") else null,
            price = if (json.has("price")) json.getDouble("price") else null,
            currency = json.optString("currency").ifEmpty { null },
            items = json.optJSONArray("items")?.let { a ->
                List(a.length()) {
                    // Every entry of items must be a JSON object, or getJSONObject throws and the
                    // whole parse fails.
                    val o = a.getJSONObject(it)
                    Item(
                        o.optString("id").ifEmpty { null },
                        o.optString("name").ifEmpty { null },
                        o.optString("url").ifEmpty { null },
                        if (o.has("price")) o.getDouble("price") else null,
                        if (o.has("count")) o.getInt("count") else null,
                    )
                }
            },
        )
    }
}
