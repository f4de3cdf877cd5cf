package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

/**
 * The device being logged out.
 */
data class AppLogoutRequest(
    @SerializedName("device_id") val deviceId: String
)
