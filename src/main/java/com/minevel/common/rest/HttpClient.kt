package com.minevel.common.rest

import org.json.JSONObject

/**
 * Basic REST-ish HTTP client.
 */
@Suppress("LongParameterList")
interface HttpClient {

    /**
     * The message joins code and status, e.g. 404 and "Not Found" give "404 Not Found".
     */
    class HttpException(val statusCode: Int, val status: String) : Exception("$statusCode $status")
    /**
     * Carries an error described only by text, with no status code.
     */
    class ErrorMessageException(message: String) : Exception(message)

    /**
     * GET [url] with [headers].
     *
     * @param url               Target endpoint.
     * @param headers           HTTP headers.
     * @param response          Callback after response is successfully received.
     * @param error             Callback on error.
     * @param connectTimeoutSec Connect timeout in seconds, or null to use platform defaults.
     * @param readTimeoutSec    Read timeout in seconds, or null to use platform defaults.
     */
    fun get(
        url: String,
        map: Map<String, String>?,
        completionHandler: (res: JSONObject?, resHeaders: Map<String, List<String>>) -> Unit,
        exceptionHandler: (ex: Throwable) -> Unit,
        connectTimeoutSec: Int? = null,
        readTimeoutSec: Int? = null
    )

    /**
     * POST [request] to [url] with [headers].
     *
     * @param url               Target endpoint.
     * @param headers           HTTP headers.
     * @param request           HTTP body.
     * @param response          Callback after response is successfully received.
     * @param error             Callback on error.
     * @param connectTimeoutSec Connect timeout in seconds, or null to use platform defaults.
     * @param readTimeoutSec    Read timeout in seconds, or null to use platform defaults.
     */
    fun post(
        url: String,
        headers: Map<String, String>?,
        request: JSONObject?,
        response: (res: JSONObject?, resHeaders: Map<String, List<String>>) -> Unit,
        error: (ex: Throwable) -> Unit,
        connectTimeoutSec: Int? = null,
        readTimeoutSec: Int? = null
    )
}
