package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * 首页-次日达的商品
 */
data class HomeNextDayArriveVo(
    override val type: Int = 3,
    override val memberNo: String? = "",

    /**
     * 商品ID
     */
    val id: String,
    /**
     * 主品内码
     */
    val itemId: String?,
    /**
     * 主品编码
     */
    val itemNo: String?,
    /**
     * 商品条码
     */
    val itemBarcode: String?,
    /**
     * 销售方内码
     */
    val itemSellnumber: String?,
    /**
     * 品牌内码
     */
    val brand: String?,
    /**
     * 品类节点1
     */
    val itemCategory: String?,
    /**
     * 品类节点2
     */
    val itemCategory2: String?,
    /**
     * 供应商编码
     */
    val affiliation: String?,
    /**
     * 品牌logo的url
     */
    val logoImg: String? = "",
    /**
     * 主品名称
     */
    val goodsShowName: String = "",
    /**
     * img
     */
    val goodsImg: String? = "",
    /**
     * 带挂件的图片url
     */
    val goodsFrameImgUrls: List<String>? = null,
    /**
     * 商品详情访问url
     */
    val goodsLink: String?,
    /**
     * 是否售罄
     */
    val isSoldOut: Boolean,
    /**
     * 建议参考价
     */
    val suggestPrice: String?,
    /**
     * 电商价
     */
    val price: String,
    /**
     * 供应商电商价（数字)
     */
    val priceForTracking: Int,
    /**
     * 价格下的标签
     */
    val priceTag: LabelVo? = null,
    /**
     * 标签
     */
    val labels: List<LabelVo>?
) : HomeFlowGoodVo
