/*
 * A plain data class pairing a token with a tokenHead string, with no adapter.
 */
package com.gc.pxgo.compose.application.data.model.login.response

data class UserLoginResponse(
    val token: String,
    val tokenHead: String
)
