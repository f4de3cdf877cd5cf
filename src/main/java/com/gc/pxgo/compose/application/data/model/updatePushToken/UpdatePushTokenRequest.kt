/*
 * Request body for the push-token update call; each property maps to a snake_case JSON key through
 * Gson's SerializedName.
 */
package com.gc.pxgo.compose.application.data.model.updatePushToken

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenRequest(
    @SerializedName("push_token") val pushToken: String,
    @SerializedName("device_platform") val devicePlatform: String,
    @SerializedName("device_id") val deviceId: String
)
