package com.gc.pxgo.shortvideo.model

/**
 * Code, message and nested Data holding a nullable Double articleScore, all defaulted.
 */
data class ArticleScoreResp(
    val code: Int? = 0,
    val data: Data? = Data(),
    val message: String? = ""
) {
    data class Data(
        val articleScore: Double? = 0.0
    )
}
