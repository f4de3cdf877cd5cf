package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

/**
 * The device asking whether it is the member's known device; all four fields are required.
 */
data class CheckDeviceReq(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_channel") val deviceChannel: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("device_version") val deviceVersion: String
)
