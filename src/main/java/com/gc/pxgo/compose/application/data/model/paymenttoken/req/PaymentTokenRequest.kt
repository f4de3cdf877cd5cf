/*
 * Holds a device ID that Gson maps to the JSON key device_id.
 */
package com.gc.pxgo.compose.application.data.model.paymenttoken.req

import com.google.gson.annotations.SerializedName

data class PaymentTokenRequest(
    @SerializedName("device_id")
    val deviceId: String
)
