/*
 * Pairs an input data string with a token; neither has a default.
 */
package com.gc.pxgo.compose.application.data.model.checkoldpassword.req

data class CheckOldPasswordReq(
    val inputdata: String,
    val token: String
)
