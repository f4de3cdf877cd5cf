/*
 * Carries a password check request that Gson writes under snake_case keys; only password and
 * deviceId must be given, and the rest fall back to defaults.
 */
package com.gc.pxgo.compose.application.data.model.checkoldpassword.req

import com.google.gson.annotations.SerializedName as b_2

data class CheckOldPasswordRequest(
    @b_2("phone_number")
    val phoneNumber: String = "",

    @b_2("password")
    val password: String,

    @b_2("pass_type")
    val passType: String = "TRANPW",

    @b_2("valid_code")
    val validCode: String = "",
    @b_2("device_id")
    val deviceId:String // 设备id
)
