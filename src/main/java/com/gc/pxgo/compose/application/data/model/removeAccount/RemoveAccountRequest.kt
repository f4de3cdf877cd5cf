/*
 * Carries one device identifier, which Gson writes under the JSON key "device_id".
 */
package com.gc.pxgo.compose.application.data.model.removeAccount

import com.google.gson.annotations.SerializedName as b_2

data class RemoveAccountRequest(
    @b_2("device_id")
    val deviceId: String
)
