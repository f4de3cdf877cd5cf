/*
 * Maps member profile JSON to Kotlin properties through Gson SerializedName annotations, so
 * snake_case keys such as cell_phone and allow_push fill camelCase names. Birthday and gender stay
 * raw strings with no parsing, while the two permission flags arrive as booleans.
 */
package com.gc.pxgo.compose.application.data.model.getMemberInfo

import com.google.gson.annotations.SerializedName

data class GetMemberInfoResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("cell_phone")
    val cellPhone: String,
    @SerializedName("member_code")
    val memberCode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("allow_push")
    val allowPush: Boolean,
    @SerializedName("allow_send_email")
    val allowSendEmail: Boolean
)
