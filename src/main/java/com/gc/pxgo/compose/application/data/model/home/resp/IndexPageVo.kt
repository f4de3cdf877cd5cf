/*
 * Holds the home page response: most sections are nullable and default to null, so an absent
 * section stays null, while navigationBarList and unReadMsgCount have no default and must always
 * be supplied.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class IndexPageVo(
    val channelServices: List<ChannelServicesVo>? = null,
    val homeActivityList: List<HomeActivityVo>? = null,
    val homeBanner: HomeBannerVo?=null,
    val homeChannel: List<HomeChannelVo>? = null,
    val homeCoupon: HomeCouponVo?= null,
    val homeNotice: HomeNoticeVo?= null,
    val searchPageRouterUrl: String?= null,
    val messageRouterUrl: String?= null,
    val navigationBarList: List<NavigationBarVo>,
    val unReadMsgCount: Int,
    val homeBottom: HomeBottomVo?= null,
    val videoZone:VideoZone? = null, //视频专区
    val picZone:PicZone? = null // 图包专区
)
