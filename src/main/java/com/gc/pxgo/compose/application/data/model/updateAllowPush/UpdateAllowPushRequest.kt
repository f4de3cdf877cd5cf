/*
 * Sends allowPush and deviceId under the JSON keys "allow_push" and "device_id".
 */
package com.gc.pxgo.compose.application.data.model.updateAllowPush

import com.google.gson.annotations.SerializedName

data class UpdateAllowPushRequest (
    @SerializedName("allow_push")
    val allowPush: Boolean,
    @SerializedName("device_id")
    val deviceId: String
)
