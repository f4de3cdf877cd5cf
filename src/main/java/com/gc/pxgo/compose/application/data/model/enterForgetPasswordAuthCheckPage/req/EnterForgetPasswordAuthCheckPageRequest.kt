/*
 * Request body holding a phone number and device id, which Gson writes under the snake_case JSON
 * keys.
 */
package com.gc.pxgo.compose.application.data.model.enterForgetPasswordAuthCheckPage.req

import com.google.gson.annotations.SerializedName as b_2

data class EnterForgetPasswordAuthCheckPageRequest(
    @b_2("phone_number")
    val phoneNumber: String,
    @b_2("device_id")
    val deviceId: String,
)
