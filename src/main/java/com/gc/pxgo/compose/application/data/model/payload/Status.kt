/*
 * Pairs a numeric code with a message, both declared non-null.
 */
package com.gc.pxgo.compose.application.data.model.payload

data class Status(
    val code: Int,
    val message: String
)
