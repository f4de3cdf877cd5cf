/*
 * Turns a JSON object with id, name, value and rank into an AppCustomerCenterResponse: the
 * annotation names the nested TypeAdapter, whose deserialize reads each key and passes the four
 * values to the constructor.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getInt
import extensions.getString

@CustomAdapter(adapterClass = AppCustomerCenterResponse.Companion.TypeAdapter::class)
data class AppCustomerCenterResponse(
    val id: Int,
    val name: String,
    val value: String,
    val rank: Int
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<AppCustomerCenterResponse>() {
            override fun deserialize(json: JsonObject): AppCustomerCenterResponse {
                // The JSON keys here match the property names exactly, with no snake_case
                // renaming.
                val id = json.getInt("id")
                val name = json.getString("name")
                val value = json.getString("value")
                val rank = json.getInt("rank")
                return AppCustomerCenterResponse(id, name, value, rank)
            }
        }
    }
}
