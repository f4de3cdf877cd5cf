package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * 首页-食谱信息响应
 */
data class HomeRecipeResp(
    /** 食谱 ID */
    val id: String,
    /** 食谱名称 */
    val recipeName: String,
    /** 食谱封面图 URL */
    val recipeImgUrl: String,
    /** 食谱作者 */
    val author: String,
    /** 作者头像地址 */
    val authorAvatarImgUrl: String?,
    /** 制作耗时 */
    val cookingTime: String,
    /** 收藏量 */
    val collectionCount: Int,
    /** 评分 */
    val score: Float,
    /** 点进食谱后的打开方式 */
    val openType: Int,
    /** 短视频食谱参数 */
    val shortVideoParams: ShortVideoParamsResp?,
    /** 食谱详情链接 */
    val recipeDetailLink: String,
    /** 是否官方 */
    val isOfficial: Boolean,
    /** 地域-食材 标签列表 */
    val regionFoodLabels: List<TextLabelResp>?,
    /** 烹饪方式标签列表 */
    val cookingMethodLabels: List<TextLabelResp>?,
    /** 活动标签列表 */
    val activityLabels: List<TextLabelResp>?,
    /** 热量标签 */
    val calorieLabels: TextLabelResp?
)
