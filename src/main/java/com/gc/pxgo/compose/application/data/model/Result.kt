/*
 * Holds a response's code, optional payload and message, with helpers that give fixed fallback
 * strings for a null result and turn an ApiError into a Result with no data.
 */
package com.gc.pxgo.compose.application.data.model

import app.network.result.ApiError

data class Result<T>(
    val code: String?, val data: T?, val message: String
)

fun <T> defaultDataNullResult(): Result<T> {
    return Result(
        code = "2147483645", data = null, message = ""
    )
}

fun Result<*>?.getStatusCode(): String {
    // The fallback code is returned when the receiver is null or when its code is null.
    return this?.code ?: "2147483647"
}

fun Result<*>?.getStatusMessage(): String {
    return this?.message ?: "Unknown connection error"
}

/**
 * Converts an [ApiError] into an error-shaped [Result].
 */
fun <T> ApiError.parErrorResult(): Result<T> {
    return Result(this.code, null, this.message)
}
