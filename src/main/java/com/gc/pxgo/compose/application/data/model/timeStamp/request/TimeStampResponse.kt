/*
 * Holds one timestamp string, read from the JSON key "timestamp" into timeStamp.
 */
package com.gc.pxgo.compose.application.data.model.timeStamp.request

import com.google.gson.annotations.SerializedName

data class TimeStampResponse(
    @SerializedName("timestamp") val timeStamp: String
)
