/*
 * Wraps a video list response; every field is nullable with a default, and the list itself may
 * contain null entries.
 */
package com.gc.pxgo.shortvideo.model

data class VideoListResp(
    val code: Int? = 0,
    val `data`: Data? = Data(),
    val message: String? = ""
) {
    data class Data(
        val videoList: List<Video?>? = listOf()
    )
}
