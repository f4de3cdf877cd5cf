/*
 * Holds one home notice entry, read through Gson; every field is nullable with no default, so
 * callers must handle each missing value.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

import com.google.gson.annotations.SerializedName as b_2

data class HomeNoticeItemVo(
    val channel     : Int   ?    ,
    val endTime     : String?    ,
    val itemId      : Int   ?    ,
    val noticeContent: String?    ,
    val noticeTitle : String?    ,
    val sort        : Int?    ,
    val startTime   : String?    ,
    @b_2("noticeDetailRouterUrl")
    val noticeDetailRouterUrl: String?,
)
