/*
 * Holds login request data with no @SerializedName keys. It defaults country code to "886",
 * platform to "APP" and device platform to "aos".
 */
package com.gc.pxgo.compose.application.data.model.login.request

data class LoginPxPayReq (
	val phoneNumber: String,
	val password: String? = "",
	val touchToken: String? = "",
	val pushToken: String = "",
	val deviceId: String,
	val devicePlatform: String = "aos",
	val authCode: String? = "",
    val countryCode: String = "886",
	val advertiserId: String = "",
	val platform: String = "APP"
)
