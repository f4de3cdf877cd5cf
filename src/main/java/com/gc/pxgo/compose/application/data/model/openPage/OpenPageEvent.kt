/*
 * Pairs a type string with a URL string, both empty by default, under matching Gson keys.
 */
package com.gc.pxgo.compose.application.data.model.openPage

import com.google.gson.annotations.SerializedName

data class OpenPageEvent(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = "",
)
