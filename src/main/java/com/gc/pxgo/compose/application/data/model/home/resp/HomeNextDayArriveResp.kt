/*
 * Holds one product entry as an immutable value with no behavior of its own. It carries
 * identifiers, a display name, images, a link and integer prices, plus optional lists of promotion
 * and activity labels held as their own nested response types.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * Only id, goodsShowName, goodsLink, isDiscountSaleTag, sellPrice, discountPrice and the discount
 * tag text and color are non-null. Every other field, including both label lists, may be null, so
 * readers must handle null for them.
 */
data class HomeNextDayArriveResp(
    val id:String,
    val itemId:String?,
    val itemNo:String?,
    val itemBarcode:String?,
    val itemSellnumber:String?,
    val brand:String?,
    val itemCategory:String?,
    val itemCategory2:String?,
    val affiliation:String?,
    val logoImg:String?,
    val goodsShowName:String,
    val goodsImg:String?,
    val topGoodsFrameImgUrl:String?,
    val middleGoodsFrameImgUrl:String?,
    val bottomGoodsFrameImgUrl:String?,
    val goodsLink:String,
    val isSoldOut:Boolean?,
    val isDiscountSaleTag:Boolean,
    val suggestSellPrice:Int?,
    val sellPrice:Int,
    val discountPrice:Int,
    val discountSaleTagText:String,
    val discountSaleTagTextColor:String,
    val specialPromotionLabels: List<SpecialPromotionLabelResp>?,
    val activityLabels: List<ImageLabelResp>?,
)
