/*
 * Carries one token string, which Gson reads from the JSON key "token".
 */
package com.gc.pxgo.compose.application.data.model.paymenttoken.resp

import com.google.gson.annotations.SerializedName as b_2

data class PaymentTokenResponse(
    @b_2("token")
    val token: String
)
