/*
 * Holds one cover ad entry; every field is nullable, so any reader must handle a missing value.
 */
package com.gc.pxgo.compose.application.data.model.advertises.resp

data class HomeCoverAdvertiseItem(
    //页面id
        val channel: Int?,
        //结束时间
        val endTime: String?,
        //打开方式
        val openType: Int?,
        //启事图片
        val pic: String?,
        //排序
        val sort: Int?,
        //跳转类型
        val toType: Int?,
        //跳转链接
        val toUrl: String?
    )
