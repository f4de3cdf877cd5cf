/*
 * Pairs a promotion label's text with its background color, and both values may be null.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class SpecialPromotionLabelResp(
    val backgroundColor: String?,
    val text: String?
)
