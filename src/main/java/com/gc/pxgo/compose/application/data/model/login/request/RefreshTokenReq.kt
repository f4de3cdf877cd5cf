/*
 * Wraps one required token, which Gson writes under the "refresh_token" key.
 */
package com.gc.pxgo.compose.application.data.model.login.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenReq(
	@SerializedName("refresh_token") val refreshToken: String
)
