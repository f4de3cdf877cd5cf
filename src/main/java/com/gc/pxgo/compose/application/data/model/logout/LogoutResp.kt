/*
 * Holds a nullable phone number and token, both defaulting to empty strings.
 */
package com.gc.pxgo.compose.application.data.model.logout

import androidx.annotation.Keep

@Keep
data class LogoutResp(
    val phoneNumber: String?="",
    val token: String?=""
)
