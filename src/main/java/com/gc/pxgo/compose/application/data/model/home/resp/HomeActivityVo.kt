/*
 * Holds one home-page activity entry: nullable picture URLs, route, ordering and flag fields, plus
 * an optional goods list.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeActivityVo(
    val activityBackPicUrl: String?,
    val channel: Int?,
    val goodsList: List<GoodBriefNewsVo>?,
    val showFlag: Int?,
    val sort: Int?,
    val activityPicUrl: String?,
    val activityRouterUrl: String?,
    val toType: Int?
)
