/*
 * Reads the token key of a JSON object into a LoginPxPayResponse, a one-field model built by the
 * nested TypeAdapter that the annotation names.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString

@CustomAdapter(adapterClass = LoginPxPayResponse.Companion.TypeAdapter::class)
data class LoginPxPayResponse(
    val token: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<LoginPxPayResponse>() {
            override fun deserialize(json: JsonObject): LoginPxPayResponse {
                // Unlike the keys in the other login responses, this key has no prefix or
                // snake_case form.
                val token = json.getString("token")
                return LoginPxPayResponse(token)
            }
        }
    }
}
