/*
 * Combines a Payload with the non-null Status from the payload package, not the nullable one from
 * paycheckpaymenturl.
 */
package com.gc.pxgo.compose.application.data.model.payload.response

import com.gc.pxgo.compose.application.data.model.payload.Payload
import com.gc.pxgo.compose.application.data.model.payload.Status

data class PayLoadResponse(
    val data: Payload,
    val status: Status
)
