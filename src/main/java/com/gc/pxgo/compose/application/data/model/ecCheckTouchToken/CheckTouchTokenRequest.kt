package com.gc.pxgo.compose.application.data.model.ecCheckTouchToken

import com.google.gson.annotations.SerializedName as b_2

/**
 * touch token 校验请求
 */
data class CheckTouchTokenRequest(
    @b_2("device_id")
    val deviceId: String,
    @b_2("touch_token")
    val touchToken: String
)
