package com.gc.pxgo.compose.application.data.model.login.request

/**
 * PxGo login body; the property names are the JSON keys.
 */
data class UserLoginRequest(
    val username: String?,
    val password: String?,
    val uid: String?
)
