/*
 * One video zone entry with picture, sort order and link target; only articleTitle is nullable
 * here.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class VideoZoneItem(
    val id: Int,
    val pic: String,
    val sort: Int,
    val toType: Int,
    val toUrl: String,
    val picType: Int,
    val articleTitle: String?
)
