/*
 * Holds a brief summary of one goods item, with its list of sell-time windows, as an immutable
 * data class whose fields are all nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * Every property defaults to an empty string, zero or empty list except batchSpecification, which
 * has no default and so must be given in each constructor call, even as null.
 */
data class GoodBriefNewsVo(
    val batchActivitiesNo: String? = "",
    val batchGetCombineFlag: Int? = 0,
    val batchGetPriceUnitId: Int? = 0,
    val batchSellTimeList: List<BatchSellTime>? = listOf(),
    val batchSpecification: Int?,
    val channel: Int? = 0,
    val combinationStoreNo: String? = "",
    val eventId: String? = "",
    val goodPicUrl: String? = "",
    val goodsBarCode: String? = "",
    val goodsId: Int? = 0,
    val goodsName: String? = "",
    val goodsNo: String? = "",
    val goodsSpec: String? = "",
    val goodsStore: Int? = 0,
    val goodsStoreCacheKey: String? = "",
    val goodsUnit: String? = "",
    val maxGoodPrice: Int? = 0,
    val maxSuggestSellPrice: Int? = 0,
    val minGoodPrice: Int? = 0,
    val minSuggestSellPrice: Int? = 0,
    val picRouteUrl: String? = "",
    val picUrl: String? = "",
    val qtCategoryName1: String? = "",
    val qtCategoryName2: String? = "",
    val singlePrice: Int? = 0,
    val specName: String? = "",
    val suggestSellPrice: Int? = 0,
) {
    /**
     * Start and end times stay raw strings; nothing here parses or orders them.
     */
    data class BatchSellTime(
        val sellEndTime: String? = "",
        val sellStartTime: String? = ""
    )
}
