/*
 * Pairs an inputdata string with a token as one request body.
 */
package com.gc.pxgo.compose.application.data.model.touchidcheck.req

data class TouchIdCheckReq (
    val inputdata: String,
    val token: String
)
