/*
 * Builds the home cover ad request; only shopNo must be given, and the other two fields default to
 * null.
 */
package com.gc.pxgo.compose.application.data.model.advertises.req

data class SmsHomeCoverAdvertisesReq(
    val memberId: Int? = null,
    val requestType: String? = null,
    val shopNo: String
)
