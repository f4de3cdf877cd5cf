/*
 * Carries a phone number and validType; countryCode defaults to "886" whenever a caller omits it.
 */
package com.gc.pxgo.compose.application.data.model.sendValidCode.req

data class SendValidCodeRequest(
    val phoneNumber: String,
    val validType: String,
    val countryCode: String = "886"
)
