package com.minevel.sdk

/** SDK error kinds; [errorCode] is what the web bridges pass to the page. */
enum class MinevelError(val errorCode: Int) {
    Unknown(-1),
    ApplicationNotExist(1),
    AppIdNotSet(2),
    FetchRemoteConfigFailed(3),
    ModuleNotInitialized(4),
    InvalidEndpoint(5),
    InvalidParameters(6),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    ServerError(500);

    companion object {
        /** The kind for an HTTP status: 4xx/5xx by code, other codes [Unknown]. */
        @JvmStatic
        fun from(statusCode: Int): MinevelError = when (statusCode) {
            400 -> BadRequest
            401 -> Unauthorized
            403 -> Forbidden
            404 -> NotFound
            in 500..599 -> ServerError
            else -> Unknown
        }
    }
}
