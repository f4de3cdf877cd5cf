/*
 * Gson request body that serialises the phone number, pass type, password and validation code, all
 * required non-null strings, under snake_case JSON keys.
 */
package com.gc.pxgo.compose.application.data.model.forgetPassword.req

import com.google.gson.annotations.SerializedName as b_2

data class ForgetPasswordRequest(
    @field:b_2("phone_number")
    val phoneNumber: String,
    @field:b_2("pass_type")
    val passType: String,
    @field:b_2("password")
    val password: String,
    @field:b_2("valid_code")
    val validCode: String
)
