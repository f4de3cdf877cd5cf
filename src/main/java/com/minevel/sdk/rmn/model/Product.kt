package com.minevel.sdk.rmn.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * A product the app shows; [categories] from the top level down, e.g. ["Shoes", "Men"].
 */
data class Product @JvmOverloads constructor(
    val productId: String,
    val categories: List<String> = emptyList(),
    val brand: String? = null,
    val price: Float? = null,
    val currency: String? = null,
) {
    // "Shoes > Men", the form the ads server and the web SDK use
    val productCategoriesString: String
        get() = categories.joinToString(" > ")

    // Web Sdk event data of this product
    internal fun toEventInfo(): JSONObject = JSONObject().put("id", productId).also { info ->
        if (categories.isNotEmpty()) info.put("category", productCategoriesString)
        if (!brand.isNullOrEmpty()) info.put("brand", brand)
        price?.let { info.put("price", JSONObject().put("value", it).put("currency", currency)) }
    }

    internal fun toJson(): JSONObject = toEventInfo().put("categories", JSONArray(categories))
}
