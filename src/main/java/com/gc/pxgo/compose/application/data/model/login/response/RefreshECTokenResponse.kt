/*
 * Models a token refresh reply that is read by hand. The CustomAdapter annotation names the nested
 * TypeAdapter, whose deserialize reads five snake_case string keys from a JsonObject and passes
 * them to the constructor.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString as getStringValue

@CustomAdapter(adapterClass = RefreshECTokenResponse.Companion.TypeAdapter::class)
data class RefreshECTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val memberId: String,
    val phoneNumber: String,
    val payload: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<RefreshECTokenResponse>() {
            override fun deserialize(json: JsonObject): RefreshECTokenResponse {
                val accessToken = json.getStringValue("access_token")
                val refreshToken = json.getStringValue("refresh_token")
                val memberId = json.getStringValue("member_id")
                val phoneNumber = json.getStringValue("phone_number")
                val payload = json.getStringValue("payload")
                // Arguments are positional and all are Strings. Swapping two would still compile
                // but would store values in the wrong properties, so keep this order in line with
                // the constructor.
                return RefreshECTokenResponse(
                    accessToken, refreshToken, memberId, phoneNumber, payload
                )
            }

        }
    }
}
