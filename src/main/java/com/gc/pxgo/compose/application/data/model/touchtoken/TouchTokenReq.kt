/*
 * Carries a single token string; unlike TouchToken, it has no default value.
 */
package com.gc.pxgo.compose.application.data.model.touchtoken

data class TouchTokenReq(
    val token: String
)
