/*
 * Models a reply that carries only a phone number. The annotation names the nested TypeAdapter,
 * whose deserialize reads the single phone_number key from the JsonObject.
 */
package com.gc.pxgo.compose.application.data.model.login.response

import app.network.result.CustomAdapter
import com.gc.pxgo.compose.application.di.ResponseTypeAdapter
import com.google.gson.JsonObject
import extensions.getString as getStringValue

@CustomAdapter(adapterClass = SendValidCodeResponse.Companion.TypeAdapter::class)
data class SendValidCodeResponse(
    val phoneNumber: String
) {
    companion object {
        class TypeAdapter : ResponseTypeAdapter<SendValidCodeResponse>() {
            override fun deserialize(json: JsonObject): SendValidCodeResponse {
                // Only phone_number is read here, so any other keys in the JsonObject are not
                // copied into the result.
                val phoneNumber = json.getStringValue("phone_number")
                return SendValidCodeResponse(phoneNumber)
            }

        }
    }
}
