package com.gc.pxgo.compose.application.data.model.home.resp

/** An item of the home page's goods flow; [type] tells the kinds apart. */
interface HomeFlowGoodVo {
    val type: Int
    val memberNo: String?
}
