/*
 * Mirrors HomeActivityBannerResp field for field; HomeActivityBannerListVo holds a list of these.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeActivityBannerVo(
    val id: String,
    val activityLink: String?,
    val bannerImgUrl: String,
    val isExternalBrowser: Boolean,
    val channel: Int
)
