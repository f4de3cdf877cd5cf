/*
 * Maps a JSON object holding pxgo_token and pxgo_member_id into a GetPxgoTokenResponse, using the
 * nested TypeAdapter that the annotation names.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getInt
import extensions.getString

@CustomAdapter(adapterClass = GetPxgoTokenResponse.Companion.TypeAdapter::class)
data class GetPxgoTokenResponse(
    val pxgoToken: String,
    val pxgoMemberId: Int
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<GetPxgoTokenResponse>() {
            override fun deserialize(json: JsonObject): GetPxgoTokenResponse {
                val pxgoToken = json.getString("pxgo_token")
                // The member id is read as an Int here, whereas LoginECResponse keeps its
                // member_id as a String.
                val pxgoMemberId = json.getInt("pxgo_member_id")
                return GetPxgoTokenResponse(pxgoToken, pxgoMemberId)
            }
        }
    }
}
