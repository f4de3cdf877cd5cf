/*
 * Lets the member id be null, and the shop number falls back to an empty string when omitted.
 */
package com.gc.pxgo.compose.application.data.model.home.req

data class RequestParams(
    val memberId: Int?,
    val shopNo: String = ""
)
