/*
 * Request for navigation bars: shopNo is required, and memberId defaults to null.
 */
package com.gc.pxgo.compose.application.data.model.indexNavigationBars.req

data class IndexNavigationBarsReq(
    val memberId: Int? = null,
    val shopNo:String
)
