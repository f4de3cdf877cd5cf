/*
 * Pairs a string data payload with a Status object imported from another response model.
 */
package com.gc.pxgo.compose.application.data.model.paymenttoken.resp

import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.Status

data class PaymentTokenResp(
    val data: String,
    val status: Status
)
