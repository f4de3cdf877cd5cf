/*
 * Performs blocking GET and POST requests over HttpURLConnection on the given coroutine
 * dispatcher, IO by default, and hands the response body to a ResponseParser. Both methods open a
 * connection, apply the caller's headers and the fixed timeouts, require status 200, and then
 * parse the stream inside the same try block. Any exception, whether from a non-200 status, the
 * network or the parser, reaches callers as an IOException, and the connection is disconnected in
 * finally once parsing has finished or failed.
 */
package com.minevel.common

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HTTPClient constructor(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    companion object {
        const val CONN_TIMEOUT_MILLIS = 10_000
        const val READ_TIMEOUT_MILLIS = 30_000
    }

    suspend fun <T> get(
        url: URL,
        headers: Map<String, String>?,
        responseParser: ResponseParser<T>,
    ): T = withContext(dispatcher) {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            // Headers must be set before connect(); a null map sends no extra headers.
            headers?.forEach { connection!!.setRequestProperty(it.key, it.value) }
            connection.requestMethod = "GET"
            connection.connectTimeout = CONN_TIMEOUT_MILLIS
            connection.readTimeout = READ_TIMEOUT_MILLIS
            connection.connect()
            val statusCode = connection.responseCode
            // Only 200 counts as success, so other 2xx codes such as 201 or 204 fail as well.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw IOException("RESTClient request error")
            }
            val inputStream = connection.inputStream
            responseParser.parse(inputStream)
        } catch (e: Exception) {
            // The IOException thrown above for a bad status is caught here too and rethrown as the
            // cause of this one.
            throw IOException("HTTPClient request error", e)
        } finally {
            // This runs after parse returns, so the parser must read all it needs before
            // returning.
            connection?.disconnect()
        }
    }

    suspend fun <T> post(
        url: URL,
        headers: Map<String, String>?,
        request: JSONObject?,
        responseParser: ResponseParser<T>,
    ): T = withContext(dispatcher) {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            headers?.forEach { connection!!.setRequestProperty(it.key, it.value) }
            connection.requestMethod = "POST"
            // doOutput must be true before outputStream can be opened for the request body.
            connection.doOutput = true
            connection.connectTimeout = CONN_TIMEOUT_MILLIS
            connection.readTimeout = READ_TIMEOUT_MILLIS
            // Opening the output stream connects implicitly, so no connect() call is needed; a
            // null request sends an empty body, encoded as UTF-8.
            connection.outputStream?.use { outputStream ->
                outputStream.write(request?.toString()?.toByteArray() ?: ByteArray(0))
            }
            val statusCode = connection.responseCode
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTPClient request error")
            }
            val inputStream = connection.inputStream
            responseParser.parse(inputStream)
        } catch (e: Exception) {
            throw IOException("HTTPClient request error", e)
        } finally {
            connection?.disconnect()
        }
    }
}
