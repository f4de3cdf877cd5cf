/*
 * Helpers that build empty or error ECResult values and read the code or message, falling back to
 * fixed text when null.
 */
package com.gc.pxgo.compose.application.data.model

import app.network.result.ApiError

fun <T> defaultDataNullECResult() = ECResult<T>(
    code = "2147483645",
    data = null,
    message = "",
)

fun ECResult<*>?.getResultCode(): String = this?.code ?: "2147483647"

fun ECResult<*>?.getResultMessage(): String = this?.message ?: "Unknown connection error"

/**
 * Copies the ApiError fields across, and a null message becomes empty.
 */
fun <T> ApiError.parErrorECResult(): ECResult<T> =
    ECResult(
        code = this.code.toString(),
        data = null,
        srv = "",
        message = this.message ?: "",
        responseCode = httpCode
    )
