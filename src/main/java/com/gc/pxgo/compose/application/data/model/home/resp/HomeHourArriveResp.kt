/*
 * Holds one goods record from a response as an immutable value, grouping identity, catalogue
 * codes, display name, images, link, prices and label lists, with equality and copy generated by
 * the data class.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * Only id, goodsShowName, goodsLink and sellPrice are non-null; itemId is the only field with a
 * default, so callers may omit it, while every other nullable field must still be passed
 * explicitly.
 */
data class HomeHourArriveResp(
    val id: String,
    val itemId: String? = "",
    val itemSeriesnumber: String?,
    val itemNo: String?,
    val itemBarcode: String?,
    val brand: String?,
    val itemCategory: String?,
    val itemCategory2: String?,
    val affiliation: String?,
    val logoImg: String?,
    val goodsShowName: String,
    val goodsImg: String?,
    val goodsLink: String,
    val suggestSellPrice: Int?,
    val sellPrice: Int,
    val specialPromotionLabels: List<SpecialPromotionLabelResp>?,
    val activityLabels: List<ImageLabelResp>?,
    val attributeLabels: List<ImageLabelResp>?,
    val promotionLabels: List<ImageLabelResp>?,
)
