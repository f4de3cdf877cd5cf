/*
 * Gson model mapping the JSON keys name and parameters; missing keys leave the fields null.
 */
package com.gc.pxgo.compose.application.data.model.firebase

import com.google.gson.annotations.SerializedName as b_2

data class AnalyticsWebViewLogEvent(
    @field:b_2("name")
    val name: String? = null,
    @field:b_2("parameters")
    val parameters: Any? = null
)
