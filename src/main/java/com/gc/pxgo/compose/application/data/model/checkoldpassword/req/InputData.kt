/*
 * Holds password-check fields with no deviceId or key annotations; only password is required.
 */
package com.gc.pxgo.compose.application.data.model.checkoldpassword.req

data class InputData(
    val phoneNumber: String = "",
    val passType: String = "TRANPW",
    val password: String,
    val validCode: String = "",
    val countryCode: String = ""
)
