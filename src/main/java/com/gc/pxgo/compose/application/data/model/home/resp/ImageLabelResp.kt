/*
 * Holds an image URL, which may be null, together with its integer width and height.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class ImageLabelResp(
    val url: String?,
    val width: Int,
    val height: Int,
)
