/*
 * Maps a login JSON object to a LoginECResponse: the annotation names the nested TypeAdapter,
 * whose deserialize reads six snake_case keys as strings and passes them to the constructor in
 * declaration order.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString

@CustomAdapter(adapterClass = LoginECResponse.Companion.TypeAdapter::class)
data class LoginECResponse(
    val accessToken: String,
    val refreshToken: String,
    val memberId: String,
    val phoneNumber: String,
    val payload: String,
    val dsfToken: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<LoginECResponse>() {
            override fun deserialize(json: JsonObject): LoginECResponse {
                val accessToken = json.getString("access_token")
                val refreshToken = json.getString("refresh_token")
                val memberId = json.getString("member_id")
                val phoneNumber = json.getString("phone_number")
                val payload = json.getString("payload")
                val dsfToken = json.getString("dsf_token")
                // The arguments are positional and all six are String, so swapping two of them
                // would still compile but would put values in the wrong properties.
                return LoginECResponse(
                    accessToken,
                    refreshToken,
                    memberId,
                    phoneNumber,
                    payload,
                    dsfToken
                )
            }
        }
    }
}
