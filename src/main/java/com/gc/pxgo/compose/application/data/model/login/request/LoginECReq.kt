/*
 * Holds the login request body that Gson writes with snake_case keys. Password and touch token are
 * nullable and default to empty, and device platform defaults to "aos".
 */
package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

data class LoginECReq(
    @SerializedName("phone_number")val phoneNumber: String,
    @SerializedName("password")val password: String? = "",
    @SerializedName("push_token")val pushToken: String = "",
    @SerializedName("device_id")val deviceId: String,
    @SerializedName("device_platform")val devicePlatform: String = "aos",
    @SerializedName("auth_code")val authCode: String,
    @SerializedName("touch_token")val touchToken: String? = "",
)
