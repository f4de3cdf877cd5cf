/*
 * Gson request body pairing a phone number with its validation code.
 */
package com.gc.pxgo.compose.application.data.model.smsValid.req

import com.google.gson.annotations.SerializedName

data class SmsValidRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("valid_code") val validCode: String
)
