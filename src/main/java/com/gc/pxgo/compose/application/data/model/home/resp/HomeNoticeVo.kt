/*
 * Wraps a nullable list of notice entries with an id and interval.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeNoticeVo(
    val homeNoticeItemList: List<HomeNoticeItemVo>?,
    val id                : Int?,
    val intervalMillisecond: Int?,
)
