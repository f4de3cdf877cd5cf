package com.gc.pxgo.compose.application.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * A single entry within [LogPayload].
 * Serialized with the short keys "n", "l", "m", "t".
 */
data class LogEntry(
    @field:JsonName("n")
    val name: String = "MobileApp.Error",

    @field:JsonName("l")
    val level: Int,

    @field:JsonName("m")
    val message: String,

    @field:JsonName("t")
    val timestamp: Long
)
