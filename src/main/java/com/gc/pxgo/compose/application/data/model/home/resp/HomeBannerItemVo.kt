/*
 * One banner item's picture, route and ordering values, all nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeBannerItemVo(
    val bannerPicRouteUrl: String?,
    val bannerPicUrl: String?,
    val sort: Int?,
    val toType: Int?,
    val openType: Int?
)
