/*
 * Turns a Throwable into a JSON error report, then either posts it at once or stores it through
 * CampaignRepository. buildPayload builds the report envelope with device, app and session fields,
 * and calls buildTrace or appendTraceChain to describe the error itself. reportNonFatal sends a
 * "warning" report on an IO coroutine with postItem. reportFatal builds an "error" report on the
 * caller's thread and passes it to saveFatalError without any network call.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.os.Build
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.internal.MinevelSdk
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state, so each call builds its own repository, payload and connection.
 */
internal object ErrorReporter {

    /**
     * Fallback labels for stack frames whose class or method name is missing, or whose method is
     * native.
     */
    private const val UNKNOWN_CLASS = "(Unknown Class)"
    private const val UNKNOWN_METHOD = "(Unknown Method)"
    private const val NATIVE_METHOD = "(Native Method)"

    /**
     * Returns at once, because the payload build and the network post run on Dispatchers.IO;
     * postItem's success flag is dropped.
     */
    fun reportNonFatal(context: Context, error: Throwable) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                Loggers.d(error, "non-fatal error")
                buildPayload(context, ErrorLevel.Warning, error, null, null)
                    .also { postItem(context, it) }
            }
    }

    /**
     * Runs synchronously on the caller's thread, so the report is stored before this returns.
     */
    fun reportFatal(context: Context, error: Throwable) {
        buildPayload(context, ErrorLevel.Error, error, null, null)
            .also {
                Loggers.d("onFatalError: %s, %s", error.message, it)
                CampaignRepository(context).saveFatalError(it)
            }
    }

    /**
     * Returns true only for an HTTP 2xx reply; any exception becomes false through getOrDefault.
     * For example, 201 gives true, while 403 or a timeout gives false.
     */
    fun postItem(context: Context, body: JSONObject): Boolean {
        // Kept outside the block so a failed request can still be disconnected
        var connection: HttpURLConnection? = null
        return runCatching {
            val repo = CampaignRepository(context)
            val config = repo.getRemoteConfig()
            // Uses the item URL from the remote config when one is present, and otherwise the
            // built-in endpoint.
            val url = config?.getRollbarConfig()?.getItemUrl() ?: "https://api.rollbar.com/api/1/item/"
            val openedConnection = URL(url).openConnection() as HttpURLConnection
            connection = openedConnection
            openedConnection.apply {
                requestMethod = "POST"
                useCaches = false
                doOutput = true
                doInput = true
                // Timeouts are in milliseconds: 5 s to connect and 10 s to wait for the reply.
                connectTimeout = 5 * 1000
                readTimeout = 10 * 1000
                addRequestProperty("accept", "application/json")
                addRequestProperty("content-type", "application/json")
                addRequestProperty("X-Rollbar-Access-Token", "YOUR_ROLLBAR_ACCESS_TOKEN")
                connect()
            }
            // use closes the output stream even if the write throws; the exception then reaches
            // onFailure.
            openedConnection.outputStream.use {
                it.write(body.toString().toByteArray(charset("utf-8")))
                it.flush()
            }
                .also {
                    // Reading responseCode is what waits for the server's reply, so this log line
                    // also finishes the request.
                    Loggers.d(
                        "create item: %d, %s",
                        openedConnection.responseCode,
                        openedConnection.responseMessage,
                    )
                }
            (openedConnection.responseCode in 200..299)
                .also { openedConnection.disconnect() }
        }
            .onFailure {
                // The finally block still disconnects if logging throws. connection is null when
                // the failure happened before openConnection returned.
                try {
                    Loggers.d(it, "create item failed")
                } finally {
                    connection?.disconnect()
                }
            }
            .getOrDefault(false)
    }

    private fun buildPayload(
        context: Context,
        level: ErrorLevel,
        error: Throwable?,
        title: String?,
        description: String?,
    ) =
        runCatching {
            // Any exception while building the payload is caught below, so callers always get a
            // JSONObject. On failure it is the empty object {}.
            CampaignRepository(context)
                .let { repo ->
                    JSONObject()
                        .put(
                            "data",
                            JSONObject()
                                .put("environment", MinevelSdk.flavor)
                                .put("body", JSONObject().apply {
                                    // A throwable with a cause is sent as an ordered trace_chain;
                                    // one without a cause is sent as a single trace. Without an
                                    // error, the message body is the description, or "(EMPTY)" if
                                    // the description is null.
                                    if (error != null) {
                                        if (error.cause != null) {
                                            put("trace_chain", appendTraceChain(error))
                                        } else {
                                            put("trace", buildTrace(error))
                                        }
                                    } else {
                                        if (description != null) {
                                            put("message", JSONObject().put("body", description))
                                        } else {
                                            put("message", JSONObject().put("body", "(EMPTY)"))
                                        }
                                    }
                                })
                                .put("level", level.label)
                                .put("timestamp", System.currentTimeMillis() / 1000)
                                .put("code_version", SdkUtils.getSdkVersion())
                                .put("platform", "android")
                                .put("language", "java")
                                .put(
                                    "person", JSONObject()
                                        .put("id", SdkUtils.getUserId(context))
                                )
                                .put(
                                    "custom", JSONObject()
                                        .put("app_id", AiqSdk.getAppId())
                                        .put("user_id", SdkUtils.getUserId(context))
                                        .put("session_id", SessionTracker.id)
                                        .put("sdk_version", SdkUtils.getSdkVersion())
                                        .put("aiq_sdk_sub_type", repo.getSdkSubType())
                                        .put("aiq_sdk_sub_version", repo.getSdkSubVersion())
                                        .put("model", "${Build.MANUFACTURER} ${Build.MODEL}")
                                        .put("os_version", "${Build.VERSION.SDK_INT}")
                                        .put("target_sdk_version", SessionTracker.targetSdkVersion)
                                        .put("app_version", SessionTracker.versionName)
                                        .put("identifier", context.packageName)
                                        .put("build_type", "release")
                                        .put("build_number", Build.VERSION.RELEASE)
                                        .apply {
                                            // Adds the full stack text, including causes, next to
                                            // the structured frames.
                                            if (error != null) {
                                                put("stack_trace", error.stackTraceToString())
                                            }
                                        },
                                )
                                .apply {
                                    if (title != null) {
                                        put("title", title)
                                    }
                                },
                        )
                }
        }
            .onFailure {
                // The failure is only logged; the caller then gets an empty object instead of an
                // exception.
                Loggers.d(it, "get body failed")
            }
            .getOrNull()
            ?: JSONObject()

    /**
     * Walks the error depth first. It adds this throwable, then each suppressed throwable with its
     * own chain, then the cause. For example, A caused by B, where B suppresses C, gives [A,
     * "Caused by: B", "Suppressed: C"]. All calls append to the same traceChain array.
     */
    private fun appendTraceChain(
        throwable: Throwable,
        traceChain: JSONArray = JSONArray(),
        exceptionPrefix: String? = null,
    ): JSONArray {
        traceChain.put(buildTrace(throwable, exceptionPrefix))
        throwable.suppressed.forEach {
            appendTraceChain(it, traceChain, "Suppressed")
        }
        throwable.cause?.let { appendTraceChain(it, traceChain, "Caused by") }
        return traceChain
    }

    /**
     * Builds one trace entry: the frames from the stack trace, plus the exception's class name
     * (with the prefix when given) and its message.
     */
    private fun buildTrace(
        throwable: Throwable,
        exceptionPrefix: String? = null,
    ) =
        JSONObject()
            .put(
                "frames",
                JSONArray().also {
                    // The stack trace is reversed so the outermost call comes first. For example,
                    // [f, g, main] becomes frames main, g, f, with the throwing frame last.
                    if (throwable.stackTrace.isEmpty()) {
                        emptyList<StackTraceElement>()
                    } else {
                        throwable.stackTrace
                            .toMutableList()
                            .also { l -> l.reverse() }
                    }
                        .forEach { stackTrace ->
                            it.put(
                                JSONObject()
                                    .put("filename", stackTrace.fileName)
                                    .apply {
//                                lineno is optional, so null if no lineno in StackTraceElement
                                        if (stackTrace.lineNumber > 0) {
                                            // Only positive line numbers are written, because
                                            // StackTraceElement reports zero or a negative value
                                            // when the line is unknown.
                                            put("lineno", stackTrace.lineNumber)
                                        }
                                    }
                                    .put(
                                        "class_name",
                                        stackTrace.className ?: UNKNOWN_CLASS,
                                    )
                                    .put(
                                        "method",
                                        if (stackTrace.isNativeMethod) {
                                            // For a native frame, NATIVE_METHOD replaces the
                                            // method name.
                                            NATIVE_METHOD
                                        } else {
                                            stackTrace.methodName ?: UNKNOWN_METHOD
                                        },
                                    ),
                            )
                        }
                },
            )
            .put(
                "exception",
                JSONObject()
                    .put(
                        "class",
                        if (exceptionPrefix == null) {
                            // The prefix is written into the class string, for example "Caused by:
                            // java.io.IOException".
                            throwable::class.java.name
                        } else {
                            "$exceptionPrefix: ${throwable::class.java.name}"
                        },
                    )
                    .put("message", throwable.message)
            )

    /**
     * Each level's label is the lowercase string written to the payload's "level" field.
     */
    enum class ErrorLevel(
        val label: String,
    ) {
        Critical("critical"),
        Error("error"),
        Warning("warning"),
        Info("info"),
        Debug("debug"),
    }
}
