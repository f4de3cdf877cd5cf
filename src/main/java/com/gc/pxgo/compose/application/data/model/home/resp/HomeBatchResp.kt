/*
 * Holds one product record of a response as an immutable Kotlin data class, so equality, hashing
 * and copy come from its fields, with labels nested as lists of other response types.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * Only id, goodsShowName, goodsLink, sellPrice and batchSpecification are non-null; every other
 * field, including each label list, may be null and needs a check before use. Both prices are
 * whole Ints.
 */
data class HomeBatchResp(
    val id: String,
    val itemId: String?,
    val itemNo: String?,
    val itemBarcode: String?,
    val itemSellnumber: String?,
    val brand: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val affiliation: String?,
    val logoImg: String?,
    val goodsShowName: String,
    val goodsImg: String?,
    /**
     * 商品链接地址
     */
    val goodsLink: String,
    /**
     * 建议零售价
     */
    val suggestSellPrice:Int?,
    /**
     * 售价
     */
    val sellPrice:Int,
    val goodsSpec: String?,
    val batchSpecification: Int,
    val goodsUnit: String?,
    val specialPromotionLabels:List<SpecialPromotionLabelResp>?,
    val activityLabels:List<ImageLabelResp>?,
    val attributeLabels: List<ImageLabelResp>?,
    val promotionLabels: List<ImageLabelResp>?,
)
