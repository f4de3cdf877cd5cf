/*
 * Reads the single dsf_token key of a JSON object into a GetDsfTokenResponse, using the nested
 * TypeAdapter that the annotation names.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString

@CustomAdapter(adapterClass = GetDsfTokenResponse.Companion.TypeAdapter::class)
data class GetDsfTokenResponse(
    val dsfToken: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<GetDsfTokenResponse>() {
            override fun deserialize(json: JsonObject): GetDsfTokenResponse {
                // The JSON key is snake_case, while the Kotlin property is camelCase.
                val dsfToken = json.getString("dsf_token")
                return GetDsfTokenResponse(dsfToken)
            }
        }
    }
}
