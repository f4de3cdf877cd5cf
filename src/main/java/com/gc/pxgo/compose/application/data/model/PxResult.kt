/*
 * Response wrapper with a success flag, nullable data, and a status code and message.
 */
package com.gc.pxgo.compose.application.data.model

data class PxResult<T>(
    val status: Status? = Status(),
    val data: T?,
    val success: Boolean
) {
    data class Status(
        val code: Int? = 0,
        val message: String? = ""
    )
}
