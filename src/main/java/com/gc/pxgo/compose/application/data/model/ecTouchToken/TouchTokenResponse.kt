package com.gc.pxgo.compose.application.data.model.ecTouchToken

import com.google.gson.annotations.SerializedName as b_2

/**
 * 获取 touch token
 */
data class TouchTokenResponse(
    @b_2("touch_token")
    val touchToken: String
)
