package com.minevel.aiqua.sdk.internal

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * One blocking HTTP call. [send] never throws: a failure without an HTTP answer gives status -1
 * and the exception's simple class name as the text, which the request queue maps back; another
 * IOException subclass gives its full description, which the queue passes on as the message.
 */
class HttpRequest private constructor(private val method: String, private val url: String, private val body: JSONObject?) {

    class Response(val statusCode: Int, val responseText: String, val headers: Map<String, List<String>>)

    private val headers = linkedMapOf<String, String>()
    private var connectTimeoutSec = 10
    private var readTimeoutSec = 10

    fun header(name: String, value: String?): HttpRequest = apply { value?.let { headers[name] = it } }

    fun connectTimeout(seconds: Int): HttpRequest = apply { connectTimeoutSec = seconds }

    fun readTimeout(seconds: Int): HttpRequest = apply { readTimeoutSec = seconds }

    fun send(): Response {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = connectTimeoutSec * 1000
                readTimeout = readTimeoutSec * 1000
                headers.forEach { (k, v) -> setRequestProperty(k, v) }
            }
            body?.let { json ->
                connection.doOutput = true
                connection.outputStream.use { it.write(json.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() }
            // Header names are case-insensitive
            val resHeaders = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
                .apply { putAll(connection.headerFields.filterKeys { it != null }) }
                
            Response(code, text ?: "", resHeaders)
        } catch (e: Throwable) {
            Response(-1, if (e is IOException && e.javaClass.simpleName != "IOException" && e !is java.net.MalformedURLException) e.toString() else e.javaClass.simpleName, emptyMap())
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        @JvmStatic
        fun get(url: String) = HttpRequest("GET", url, null)

        @JvmStatic
        fun post(url: String, body: JSONObject) = HttpRequest("POST", url, body)
    }
}
