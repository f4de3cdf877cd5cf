/*
 * Pairs an interval, kept as a String, with a nullable list of cover ad items that can be replaced
 * after construction.
 */
package com.gc.pxgo.compose.application.data.model.advertises.resp

data class SmsHomeCoverAdvertisesResp(
        val intervalMillisecond: String?,
        var homeCoverAdvertiseItems: List<HomeCoverAdvertiseItem>?)
