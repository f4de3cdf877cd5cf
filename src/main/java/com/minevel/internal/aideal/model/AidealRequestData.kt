package com.minevel.internal.aideal.model

import com.minevel.sdk.aideal.PageType
import org.json.JSONArray
import org.json.JSONObject

/** The init data of a page: the visitor and session ids and the page's attributes. */
internal class AidealRequestData(
    var uuid: String?,
    var usid: String?,
    var sid: String?,
    val pageTypes: ArrayList<PageType>,
    val loggedIn: Boolean?,
    val itemPrice: Float?,
    val cartPrice: Float?,
) {
    /** org.json leaves out the keys whose value is null. */
    fun toJson(): JSONObject = JSONObject()
        .put("uuid", uuid)
        .put("usid", usid)
        .put("sid", sid)
        .put("page_types", JSONArray(pageTypes.map { it.toString() }))
        .put("logged_in", loggedIn)
        .put("item_price", itemPrice)
        .put("cart_price", cartPrice)

    override fun toString() = toJson().toString()

    companion object {
        /** Throws JSONException for text that is not a JSON object. */
        fun parse(initDataString: String): AidealRequestData {
            val json = JSONObject(initDataString)
            val types = json.optJSONArray("page_types")
            return AidealRequestData(
                uuid = json.optString("uuid").ifEmpty { null },
                usid = json.optString("usid").ifEmpty { null },
                sid = json.optString("sid").ifEmpty { null },
                pageTypes = ArrayList(List(types?.length() ?: 0) { PageType.fromString(types!!.getString(it)) }),
                loggedIn = if (json.has("logged_in")) json.getBoolean("logged_in") else null,
                itemPrice = if (json.has("item_price")) json.getDouble("item_price").toFloat() else null,
                cartPrice = if (json.has("cart_price")) json.getDouble("cart_price").toFloat() else null,
            )
        }
    }
}
