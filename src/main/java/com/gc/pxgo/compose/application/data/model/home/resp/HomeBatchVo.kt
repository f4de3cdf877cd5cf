package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * @describe:  批次商品
 */
data class HomeBatchVo(
    override val type: Int = 2,
    override val memberNo: String? = "",
    val id: String,
    val itemId: String?,
    val itemNo: String?,
    val itemBarcode: String?,
    val itemSellnumber: String?,
    val brand: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val affiliation: String?,
    val logoImg: String? = "",
    val goodsShowName: String,
    val goodsImg: String? = "",
    val goodsLink: String?,
    val suggestPrice: String?,
    val price: String,
    val priceForTracking: Int,
    val batchTag: BatchTagVo? = null,
    val labels: List<LabelVo>?,
) : HomeFlowGoodVo
