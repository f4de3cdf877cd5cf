/*
 * Holds a picture with navigation target fields; only showFlag is non-nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class HomeBottomVo(
    val pic: String?,
    val toType: Int?,
    val openType: Int?,
    val toUrl: String?,
    val showFlag: Int,
)
