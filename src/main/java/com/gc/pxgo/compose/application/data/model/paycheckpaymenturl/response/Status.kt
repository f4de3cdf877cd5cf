/*
 * Pairs a nullable numeric code with a nullable message.
 */
package com.gc.pxgo.compose.application.data.model.paycheckpaymenturl.response

data class Status(
    val code: Int?,
    val message: String?
)
