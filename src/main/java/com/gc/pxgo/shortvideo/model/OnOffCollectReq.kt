/*
 * Pairs an article id with an onOffType string.
 */
package com.gc.pxgo.shortvideo.model

data class OnOffCollectReq(
    val articleId: Int,
    val onOffType: String
)
