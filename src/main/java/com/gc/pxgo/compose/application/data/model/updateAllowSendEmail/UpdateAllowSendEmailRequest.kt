/*
 * Sends one Boolean, allowSend, under the JSON key "allow_send".
 */
package com.gc.pxgo.compose.application.data.model.updateAllowSendEmail

import com.google.gson.annotations.SerializedName

data class UpdateAllowSendEmailRequest(
    @SerializedName("allow_send")
    val allowSend: Boolean
)
