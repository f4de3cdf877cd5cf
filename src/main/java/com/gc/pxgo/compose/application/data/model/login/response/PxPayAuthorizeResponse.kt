/*
 * Holds a Gson-mapped authorization reply: each SerializedName binds a snake_case JSON key to its
 * camelCase property, so properties can be renamed without changing the expected JSON keys.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import com.google.gson.annotations.SerializedName

data class PxPayAuthorizeResponse(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("dsf_token") val dsfToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("exception_type") val exceptionType: Int,
    @SerializedName("login_fail_count") val loginFailCount: Int,
    @SerializedName("member_id") val memberId: String,
    @SerializedName("payload") val payload: String
)
