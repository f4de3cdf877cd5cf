/*
 * Holds the payment page URL, which Gson maps from the JSON key payment_page_url.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response

import com.google.gson.annotations.SerializedName

data class CheckPaymentUrlResponse(
    @SerializedName("payment_page_url")
    val paymentPageUrl: String
)
