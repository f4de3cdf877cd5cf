/*
 * Builds an AppSystemPropertyResponse from a JSON object through the nested TypeAdapter that the
 * annotation names; deserialize reads type as an Int, reads title and value as strings, then calls
 * the constructor.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getInt
import extensions.getString

@CustomAdapter(adapterClass = AppSystemPropertyResponse.Companion.TypeAdapter::class)
data class AppSystemPropertyResponse(
    val type: Int,
    val title: String,
    val value: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<AppSystemPropertyResponse>() {
            override fun deserialize(json: JsonObject): AppSystemPropertyResponse {
                // Only type goes through getInt, so it is the one numeric field of this model.
                val type = json.getInt("type")
                val title = json.getString("title")
                val value = json.getString("value")
                return AppSystemPropertyResponse(type, title, value)
            }
        }
    }
}
