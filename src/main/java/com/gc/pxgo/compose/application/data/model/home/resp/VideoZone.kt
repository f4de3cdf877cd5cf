/*
 * Describes a video zone: a large picture with its route, a show flag and a nullable item list.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class VideoZone(
    val bigPicUrl: String?,
    val showFlag: Int?,
    val bigPicRouterUrl: String?,
    val videoZoneItemList: List<VideoZoneItem>?,
)
