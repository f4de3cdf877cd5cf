/*
 * Holds a reply where the boolean data answers the old-password check, plus status and success
 * flags.
 */
package com.gc.pxgo.compose.application.data.model.checkoldpassword.resp

import com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response.Status

data class CheckOldPasswordResp(
    val `data`: Boolean,
    val status: Status,
    val success: Boolean
)
