/*
 * Wraps an optional list of banner items with an id and a millisecond interval, all nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeBannerVo(
    val homeBannerItemList: List<HomeBannerItemVo>?,
    val id: Int?,
    val intervalMillisecond: Int?,
)
