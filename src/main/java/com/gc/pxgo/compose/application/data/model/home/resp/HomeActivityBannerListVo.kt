/*
 * Presents banners as a home feed item whose type defaults to 5.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeActivityBannerListVo(
    override val type: Int = 5,
    override val memberNo: String? = "",
    val data: List<HomeActivityBannerVo>?
):HomeFlowGoodVo
