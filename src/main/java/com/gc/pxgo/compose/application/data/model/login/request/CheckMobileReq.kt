package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

/**
 * The phone number to look up, sent under phone_number.
 */
data class CheckMobileReq(
    @SerializedName("phone_number") val phoneNumber: String
)
