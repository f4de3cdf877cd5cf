/*
 * Wraps a single payload string, declared non-null, in its own type.
 */
package com.gc.pxgo.compose.application.data.model.payload

data class Payload(
    val payload: String
)
