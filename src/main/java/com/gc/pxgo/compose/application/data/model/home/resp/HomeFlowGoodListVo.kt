package com.gc.pxgo.compose.application.data.model.home.resp

/** The home page's goods flow list (HomePageDataVo.homeFlowGoodListVo); no field of it is read. */
class HomeFlowGoodListVo
