/*
 * Pairs a Boolean result in data with a Status from the paycheckpaymenturl model.
 */
package com.gc.pxgo.compose.application.data.model.touchidcheck.resp

import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.Status

data class TouchIdCheckResp (
    val data: Boolean,
    val status: Status
)
