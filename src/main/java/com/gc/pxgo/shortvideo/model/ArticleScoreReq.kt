/*
 * Holds an article id together with an integer score.
 */
package com.gc.pxgo.shortvideo.model

data class ArticleScoreReq(
    val articleId: Int,
    val score: Int
)
