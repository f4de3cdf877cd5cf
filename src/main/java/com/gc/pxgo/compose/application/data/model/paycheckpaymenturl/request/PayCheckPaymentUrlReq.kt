/*
 * Holds the app version, encrypted transaction ID and token, with an appId default matching
 * CheckPaymentUrlRequest's.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.request

data class PayCheckPaymentUrlReq(
    val appId:String = "PXGO2.0",
    val appversion: String,
    val encryptTransactionId: String,
    val token: String
)
