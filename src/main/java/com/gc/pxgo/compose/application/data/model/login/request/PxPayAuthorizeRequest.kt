/*
 * Holds the request body sent under snake_case keys. It pairs a device id with pxpay_token and
 * dsf_token, and all three are required and non-null.
 */
package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

data class PxPayAuthorizeRequest(
        @SerializedName("device_id")val deviceId: String,
        @SerializedName("pxpay_token")val pxpayToken: String,
        @SerializedName("dsf_token")val dsfToken: String,
)
