package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * 首页聚合数据 VO
 *
 * @property indexPageVo 首页页面配置
 * @property homeFlowGoodListVo 首页信息流列表
 */
data class HomePageDataVo(
    val indexPageVo: IndexPageVo? = null,
    val homeFlowGoodListVo: HomeFlowGoodListVo? = null,
)
