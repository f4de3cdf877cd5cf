/*
 * Models a sign-up reply that is read by hand. The annotation names the nested TypeAdapter, which
 * reads six string keys from the JsonObject, with dsf_token included, and builds the data class
 * from them.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString as getStringValue

@CustomAdapter(adapterClass = SignUpECResponse.Companion.TypeAdapter::class)
data class SignUpECResponse(
    val accessToken: String,
    val refreshToken: String,
    val dsfToken: String,
    val memberId: String,
    val phoneNumber: String,
    val payload: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<SignUpECResponse>() {
            override fun deserialize(json: JsonObject): SignUpECResponse {
                val accessToken = json.getStringValue("access_token")
                val refreshToken = json.getStringValue("refresh_token")
                // dsf_token is the key that RefreshECTokenResponse does not read, so the two
                // adapters cannot share a field list.
                val dsfToken = json.getStringValue("dsf_token")
                val memberId = json.getStringValue("member_id")
                val phoneNumber = json.getStringValue("phone_number")
                val payload = json.getStringValue("payload")
                // The constructor takes six Strings by position, so the order must stay
                // accessToken, refreshToken, dsfToken, memberId, phoneNumber, payload. A swap
                // would still compile.
                return SignUpECResponse(
                    accessToken,
                    refreshToken,
                    dsfToken,
                    memberId,
                    phoneNumber,
                    payload
                )
            }

        }
    }
}
