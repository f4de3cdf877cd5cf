/*
 * Carries short-video parameters; the defaults apply only when a Kotlin call omits that argument,
 * and memberId has none.
 */
package com.gc.pxgo.compose.application.data.model.home.resp

data class ShortVideoParamsResp(
    val articleViewId: String? = "",
    val memberId: Int?,
    val modelType: Int? = 0,
    val mwebToken: String? = ""
)
