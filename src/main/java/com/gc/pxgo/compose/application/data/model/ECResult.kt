/*
 * Response wrapper holding a nullable payload, result code, message and HTTP status.
 */
package com.gc.pxgo.compose.application.data.model

data class ECResult<T>(
    val code: String?,
    val srv: String? = "",
    val data: T?,
    val message: String,
    val responseCode: Int = 0
)
