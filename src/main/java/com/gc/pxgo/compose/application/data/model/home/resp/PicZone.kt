/*
 * Picture zone data; all three fields are nullable yet have no defaults, so each must be passed.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class PicZone(
    val bigPicUrl: String?,
    val picZoneItemList: MutableList<PicZoneItem>?,
    val showFlag: Int?
)
