/*
 * Wraps a payload response: data holds the payload string and status holds a code and message,
 * with every field nullable and defaulting to empty or zero.
 */
package com.gc.pxgo.shortvideo.model.login.response

data class GetPayloadResp(
    val `data`: Data? = Data(),
    val status: Status? = Status(),
    val success: String? = ""
) {
    data class Data(
        val payload: String? = ""
    )

    data class Status(
        val code: Int? = 0,
        val message: String? = ""
    )
}
