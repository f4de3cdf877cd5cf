package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString

@CustomAdapter(adapterClass = AddressResponse.Companion.TypeAdapter::class)
data class AddressResponse(
    val city: String,
    val regions: List<String>
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<AddressResponse>() {
            override fun deserialize(json: JsonObject): AddressResponse {

                // Read outside runCatching, so a failure here is not absorbed.
                val city = json.getString("city")
                // A missing or malformed "regions" field falls back to an empty list
                val regions = kotlin.runCatching {
                    // A null or object element is skipped on its own; a number 5
                    // becomes "5".
                    json.get("regions")?.asJsonArray?.mapNotNull { kotlin.runCatching { it.asString }.getOrNull() }?.toList()
                }.getOrNull()
                return AddressResponse(city, regions ?: emptyList())
            }
        }
    }
}
