/*
 * Holds one goods entry as an immutable data class, giving the type and memberNo it overrides from
 * HomeFlowGoodVo the defaults 1 and an empty string.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * Only id and price must be non-null strings, while goodsShowName defaults to empty.
 * priceForTracking is an Int kept beside the String price, and the other item fields and labels
 * may be null.
 */
data class HomeHourArriveVo(
    override val type: Int = 1,
    override val memberNo: String? = "",
    val id: String,
    val itemId: String?,
    val itemSeriesnumber: String?,
    val itemNo: String?,
    val itemBarcode: String?,
    val brand: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val affiliation: String?,
    val logoImg: String? = "",
    val goodsShowName: String = "",
    val goodsImg: String? = "",
    val goodsLink: String? = "",
    val suggestPrice: String?,
    val price: String,
    val priceForTracking: Int,
    val labels: List<LabelVo>?) : HomeFlowGoodVo
