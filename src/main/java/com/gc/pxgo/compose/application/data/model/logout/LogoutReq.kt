/*
 * Holds a nullable login JWT token that defaults to an empty string.
 */
package com.gc.pxgo.compose.application.data.model.logout

import androidx.annotation.Keep

@Keep
data class LogoutReq(
    val login_jwt_token:String?=""
)
