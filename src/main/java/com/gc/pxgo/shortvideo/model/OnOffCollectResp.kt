/*
 * Code, message and nested Data with a nullable beCollectedNum count, all defaulted.
 */
package com.gc.pxgo.shortvideo.model

data class OnOffCollectResp(
    val code: Int? = 0,
    val data: Data? = Data(),
    val message: String? = ""
) {
    data class Data(
        val beCollectedNum: Int? = 0
    )
}
