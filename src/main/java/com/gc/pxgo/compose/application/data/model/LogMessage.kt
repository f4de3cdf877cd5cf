package com.gc.pxgo.compose.application.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Device and app details together with the logged data.
 */
data class LogMessage<T>(
    @field:JsonName("osVersion")
    val osVersion: String? = null,

    @field:JsonName("deviceModel")
    val deviceModel: String? = null,

    @field:JsonName("appVersion")
    val appVersion: String? = null,

    @field:JsonName("buildNumber")
    val buildNumber: Int = 0,

    @field:JsonName("userID")
    val userID: String? = null,

    @field:JsonName("logData")
    val logData: T? = null
)
