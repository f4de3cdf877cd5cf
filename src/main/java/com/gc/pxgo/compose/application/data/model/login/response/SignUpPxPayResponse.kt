/*
 * Models a reply holding a single token string. The CustomAdapter annotation points at the nested
 * TypeAdapter, whose deserialize reads the token key from a JsonObject.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString as getStringValue

@CustomAdapter(adapterClass = SignUpPxPayResponse.Companion.TypeAdapter::class)
data class SignUpPxPayResponse(
    val token: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<SignUpPxPayResponse>() {
            override fun deserialize(json: JsonObject): SignUpPxPayResponse {
                // The JSON key is token, not access_token as in the other token replies here, so a
                // renamed key must be changed in this one string.
                val token = json.getStringValue("token")
                return SignUpPxPayResponse(token)
            }

        }
    }
}
