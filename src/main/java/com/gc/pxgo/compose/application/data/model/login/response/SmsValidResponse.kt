/*
 * Models a reply with only a phone number. Its nested TypeAdapter, named by the annotation, reads
 * phone_number and wraps it.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString as getStringValue

@CustomAdapter(adapterClass = SmsValidResponse.Companion.TypeAdapter::class)
data class SmsValidResponse(
    val phoneNumber: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<SmsValidResponse>() {
            override fun deserialize(json: JsonObject): SmsValidResponse {
                // The shape matches SendValidCodeResponse, but a separate adapter keeps the two
                // types independent.
                val phoneNumber = json.getStringValue("phone_number")
                return SmsValidResponse(phoneNumber)
            }

        }
    }
}
