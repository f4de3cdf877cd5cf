/*
 * Holds one picture entry with its start and end times, sort order, picture type and link target;
 * every field is nullable.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class PicZoneItem(
    val endTime: String?,
    val id: Int?,
    val pic: String?,
    val picType: Int?,
    val sort: Int?,
    val startTime: String?,
    val toType: Int?,
    val toUrl: String?,
    val openType: Int?
)
