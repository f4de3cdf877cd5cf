/*
 * Reads the status code as text and the message, with fixed fallbacks for nulls.
 */
package com.gc.pxgo.compose.application.data.model

fun PxResult<*>?.getStatusCode(): String = this?.status?.code?.toString() ?: "2147483647"

fun PxResult<*>?.getStatusMessage(): String = this?.status?.message ?: "Unknown connection error"
