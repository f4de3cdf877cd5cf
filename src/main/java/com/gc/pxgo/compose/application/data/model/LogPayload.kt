package com.gc.pxgo.compose.application.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The "payload" object containing the "r", "svc", and "lg" entries.
 */
data class LogPayload(
    @field:JsonName("r")
    val r: String = "AppErrorLog",

    @field:JsonName("svc")
    val svc: String = "Android",

    @field:JsonName("lg")
    val logs: List<LogEntry>
)
