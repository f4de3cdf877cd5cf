/*
 * Wraps a Data, a Status and a success flag, each of them nullable.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response

data class PayCheckPaymentUrlResp(
    val data: Data?,
    val status: Status?,
    val success: Boolean?
)
