/*
 * Wraps received activity banners in a list that may itself be null.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeActivityBannerListResp(
    val activeBannerList: List<HomeActivityBannerResp>?
) {
    /**
     * In each banner only activityLink may be null.
     */
    data class HomeActivityBannerResp(
        val id: String,
        val activityLink: String?,
        val bannerImgUrl: String,
        val isExternalBrowser: Boolean,
        val channel: Int
    )
}
