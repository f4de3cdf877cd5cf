/*
 * Pairs a String in data with a Status from the paycheckpaymenturl model.
 */
package com.gc.pxgo.compose.application.data.model.touchtoken

import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.Status

data class TouchTokenResp(
    val data: String,
    val status: Status
)
