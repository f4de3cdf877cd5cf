/*
 * Request body for a video list query; moveType defaults to "2" when not passed.
 */
package com.gc.pxgo.shortvideo.model

data class VideoListReq(
    val modelType: Int,
    val articleViewId: String,
    val moveType: String = "2"
)
