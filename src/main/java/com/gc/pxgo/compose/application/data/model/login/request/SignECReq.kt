package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

/**
 * Registration body, in the order AuthService.applyFreeca passes the values.
 */
data class SignECReq(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("auth_code") val authCode: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("name") val name: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("identity_type") val identityType: String?,
    @SerializedName("identity_value") val identityValue: String?,
    @SerializedName("pre_customer_code") val preCustomerCode: String?
)
