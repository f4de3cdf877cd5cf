package app.error

import app.network.result.ApiError

/**
 * An ApiError is returned as is; anything else is wrapped using its message, a null message
 * becoming "Unknown connection error". (The Kotlin form of LoginScreenKt.toConnectionException.)
 */
fun Throwable.toConnectionException(): ApiError =
    this as? ApiError ?: ApiError(message ?: "Unknown connection error")
