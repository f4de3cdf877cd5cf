/*
 * Pairs a label's text with the color to draw it in; either may be null.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class TextLabelResp(
    val text: String?,
    val textColor: String?
)
