/*
 * Groups a channel's route URL, sort value and brief goods; every field is nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeChannelVo(
    val channel: Int?,
    val channelRouteUrl: String?,
    val showFlag: Int?,
    val simpleGoodsList: List<GoodBriefNewsVo>?,
    val sort: Int?,
)
