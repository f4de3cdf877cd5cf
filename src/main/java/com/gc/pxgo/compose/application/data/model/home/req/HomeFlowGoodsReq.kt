/*
 * Bundles member id, shop number, page number and page size for a paged goods request.
 */
package com.gc.pxgo.compose.application.data.model.home.req

data class HomeFlowGoodsReq(
    val memberId: Long,
    val shopNo: String,
    val pageNum: Int,
    val pageSize: Int
)
