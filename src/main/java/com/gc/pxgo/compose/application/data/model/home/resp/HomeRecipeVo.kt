/*
 * Carries one recipe's display data as a HomeFlowGoodVo; the nullable fields shortVideoParams,
 * recipeDetailLink, labels and authorAvatarImgUrl may arrive absent, so readers must handle null.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

/**
 * type defaults to 4 and memberNo to an empty string unless the caller passes other values.
 */
data class HomeRecipeVo(
    override val type: Int = 4,
    override val memberNo: String? = "",
    val id: String,
    val recipeName: String,//菜谱名称
    val recipeImgUrl: String,//菜谱主图链接
    val author: String,//作者名称
    val authorAvatarImgUrl: String? = "",//作者头像
    val cookingTime: String,//烹饪时长
    val collectionCount: String,//热度
    val score: String,//评分
    val openType: Int,//跳转类型
    val shortVideoParams: ShortVideoParamsResp?, //视频菜谱参数
    val recipeDetailLink: String?,//菜谱详情链接
    val isOfficial: Boolean,//是否官方菜谱
    val labels: List<LabelVo>?,
    val labelsForTracking: String = "", //卡片标签
) : HomeFlowGoodVo
