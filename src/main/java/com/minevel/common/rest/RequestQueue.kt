/*
 * Runs every HTTP request on one worker thread, in the order get and post enqueue them. The worker
 * takes each Request from a blocking queue and calls retry, which builds an HttpRequest, sends it
 * and sorts the outcome into the response or error callback. Results reach callers through
 * dispatch, on the given executor or else on the worker thread itself.
 */
package com.minevel.common.rest

import android.util.Log
import com.minevel.aiqua.sdk.internal.HttpRequest
import com.minevel.common.rest.HttpClient.ErrorMessageException
import com.minevel.common.rest.HttpClient.HttpException
import java.io.IOException
import java.net.MalformedURLException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * A [HttpClient] implementation, which puts all HTTP requests into a queue, and make them one after
 * another.
 */
class RequestQueue(private val callbackExecutor: Executor? = null) : HttpClient {
    private val requests = LinkedBlockingQueue<Request>()
    /**
     * The worker starts during construction, so requests must be declared above it; otherwise
     * runQueue could read the queue before it is initialized.
     */
    private val worker = Thread(::runQueue).apply {
        name = TAG
        start()
    }

    inner class Request(
        val method: String,
        val url: String,
        private val headers: Map<String, String>?,
        private val request: JSONObject?,
        val response: (res: JSONObject?, resHeaders: Map<String, List<String>>) -> Unit,
        val error: (ex: Throwable) -> Unit,
        private val connectTimeoutSec: Int?,
        private val readTimeoutSec: Int?
    ) {
        private var handled = false

        fun retry(retryReq: HttpRequest? = null) {
            // The Content-Type header is chained onto the POST branch only, so GET requests and a
            // supplied retryReq are sent without it.
            val req = retryReq ?: if (request == null) HttpRequest.get(url) else HttpRequest.post(url, request)
                .header("Content-Type", "application/json")

            connectTimeoutSec?.let(req::connectTimeout)
            readTimeoutSec?.let(req::readTimeout)

            headers?.keys?.forEach { key ->
                req.header(key, headers[key])
            }

            val res = req.send()
            if (res.statusCode != -1) {
                // Any status other than 200 is an error, so a 204 reaches the error callback as
                // HttpException(204, text).
                if (res.statusCode != 200) {
                    Log.e(TAG, "Unexpected HTTP status: ${res.statusCode} ${res.responseText}")
                    dispatch {
                        error.invoke(HttpException(res.statusCode, res.responseText))
                    }
                } else if (res.responseText.isNullOrBlank()) {
                    dispatch {
                        response.invoke(null, res.headers)
                    }
                } else {
                    // A 200 body that exactly matches a known exception name, such as
                    // "IOException", is reported as that exception instead of being parsed as
                    // JSON.
                    exceptionFor(res.responseText)?.let { ex ->
                        dispatch {
                            error.invoke(ex)
                        }
                        return
                    }
                    try {
                        val json = JSONObject(res.responseText)
                        dispatch {
                            response.invoke(json, res.headers)
                        }
                    } catch (ex: JSONException) {
                        Log.e(TAG, "Invalid JSON response: ${res.responseText}")
                        dispatch {
                            error.invoke(ex)
                        }
                    }
                }
            } else {
                // A status of -1 is treated as a transport failure whose text names the exception;
                // known names become that exception, while any other text is logged and sent as
                // ErrorMessageException carrying the text.
                exceptionFor(res.responseText)?.let { ex ->
                    if (!shouldRetry(ex, req)) {
                        dispatch {
                            error.invoke(ex)
                        }
                    }
                } ?: Log.e(TAG, "Unknown error: ${res.responseText}")?.let {
                    dispatch {
                        error.invoke(ErrorMessageException(res.responseText))
                    }
                }
            }
        }

        private fun shouldRetry(ex: Throwable, req: HttpRequest): Boolean {
            return false
        }

        private fun exceptionFor(responseText: String?): Throwable? {
            return when (responseText) {
                "IOException" -> IOException()
                "MalformedURLException" -> MalformedURLException()
                "CertPathValidatorException" -> CertPathValidatorException()
                "OutOfMemoryError" -> OutOfMemoryError()
                else -> null
            }
        }
    }

    private fun dispatch(callback: () -> Unit) {
        try {
            // Without an executor the callback runs inline on the worker; failures from either
            // path are logged and swallowed so one bad callback cannot stop the queue.
            callbackExecutor?.execute(callback) ?: callback()
        } catch (ex: Throwable) {
            Log.e(TAG, "Failed to dispatch result.", ex)
        }
    }

    private fun runQueue() {
        // take blocks until a request arrives, so the loop waits instead of spinning; anything
        // thrown by retry goes to that request's error callback and the next request proceeds.
        var next: Request? = requests.take()
        while (next != null) {
            next?.let { request ->
                try {
                    Log.d(TAG, "Making request: ${request.method} ${request.url}")
                    request.retry()
                } catch (ex: Throwable) {
                    Log.e(TAG, "Failed to request: ${request.method} ${request.url}", ex)
                    dispatch {
                        request.error.invoke(ex)
                    }
                }
                Log.d(TAG, "Taking next session...")
            }
            next = requests.take()
        }
    }

    override fun get(
        url: String,
        headers: Map<String, String>?,
        response: (res: JSONObject?, resHeaders: Map<String, List<String>>) -> Unit,
        error: (ex: Throwable) -> Unit,
        connectTimeoutSec: Int?,
        readTimeoutSec: Int?
    ) {
        // The queue is unbounded, so offer returns at once and the request waits its turn behind
        // earlier ones.
        requests.offer(Request("GET", url, headers, null, response, error, connectTimeoutSec, readTimeoutSec))
    }

    override fun post(
        url: String,
        headers: Map<String, String>?,
        request: JSONObject?,
        response: (res: JSONObject?, resHeaders: Map<String, List<String>>) -> Unit,
        error: (ex: Throwable) -> Unit,
        connectTimeoutSec: Int?,
        readTimeoutSec: Int?
    ) {
        requests.offer(Request("POST", url, headers, request, response, error, connectTimeoutSec, readTimeoutSec))
    }

    companion object {
        private val TAG = HttpClient::class.simpleName
    }
}
