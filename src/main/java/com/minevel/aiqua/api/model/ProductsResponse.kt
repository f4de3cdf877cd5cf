package com.minevel.aiqua.api.model

import com.google.gson.annotations.SerializedName

/** Answer of the tags-to-products endpoint; [hasNextPage] is worked out by the client. */
class ProductsResponse(
    val items: List<Map<String, Any?>> = emptyList(),
    @SerializedName("total_item") val totalItem: Int = 0,
) {
    var hasNextPage: Boolean = false
}
