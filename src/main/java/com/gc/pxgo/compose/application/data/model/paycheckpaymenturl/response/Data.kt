/*
 * Carries an optional payment page URL and redirect type, either of which may be null.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response

data class Data(
    val paymentPageUrl: String?,
    val redirectType: String?
)
