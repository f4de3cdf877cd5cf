package com.gc.pxgo.compose.application.data.model.facebook

import com.google.gson.annotations.SerializedName as b_2

/**
 * 加入购物车事件
 */
data class FacebookAddToCartEvent(
    val value: Double? = null,

    @b_2("content_type")
    val contentType: String? = null,

    val currency: String? = null,

    val contents: String? = null
)
