/*
 * Static helpers for scheduling work on the main thread through one Handler bound to the main
 * Looper, plus hex and Base64 conversion, JavaScript string escaping, dp/px conversion using the
 * system display density, and a preferences name. The delayed post and the cancel share
 * mainHandler, so cancelling works only when the same Runnable object is passed to both.
 */
package com.minevel.common

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import kotlin.math.roundToInt

internal class MinevelUtil {
    companion object {
        private const val PREFS_STORE = "com.syleza.sdk.settings"

        private val mainHandler = Handler(Looper.getMainLooper())
        private val displayMetricDensity: Float by lazy { Resources.getSystem().displayMetrics.density }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // On the main thread the runnable runs synchronously before returning; from other
            // threads it runs later.
            if (Looper.getMainLooper() == Looper.myLooper())
                runnable.run()  // run immediately
            else
                mainHandler.post(runnable)  // post the task
        }

        @JvmStatic
        fun runOnMainThread(delay: Long, runnable: Runnable) {
            // Always posts, even from the main thread; delay is in milliseconds.
            mainHandler.postDelayed(runnable, delay)
        }

        @JvmStatic
        fun cancelRunOnMainThread(runnable: Runnable) {
            mainHandler.removeCallbacks(runnable)
        }

        @JvmStatic
        fun convertHexString(bytes: ByteArray): String {
            StringBuilder().apply {
                for (bit in bytes)
                    // Each byte becomes two lowercase hex digits, with negative bytes shown
                    // unsigned, e.g. [10, -1] gives "0aff".
                    append(String.format("%02x", bit))
                return toString()
            }
        }

        @JvmStatic
        fun bundleToString(bundle: Bundle?): String? {
            // Null in gives null out; otherwise the result is the Bundle's own toString.
            if (bundle == null) return null
            bundle.keySet().let {
                for (ky in it)
                    StringBuilder("key=").append(runCatching { bundle.get(ky) }.getOrElse { "INVALID" })
            }
            return bundle.toString()
        }

        fun decodeFromBase64(str: String): String {
            // On any failure the input string is returned unchanged and the error is logged at
            // debug level.
            return try {
                Base64.decode(str, Base64.NO_WRAP).toString(Charsets.UTF_8)
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "decode base64 failed: %s", str)
                str
            }
        }

        fun dpToPx(dp: Int): Int {
            // With density 2.75, 10 dp gives 27.5, which rounds to 28 px.
            return (dp.toFloat() * displayMetricDensity).roundToInt()
        }

        fun encodeToBase64(str: String): String {
            return try {
                str.toByteArray(Charsets.UTF_8).let { Base64.encodeToString(it, Base64.NO_WRAP) }
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "encode to base64 failed: %s", str)
                str
            }
        }

        fun escapeForJavascript(str: String): String {
            // A single pass escapes each character once, so a'b becomes a\'b; carriage returns and
            // other control characters pass unchanged.
            return StringBuilder().apply {
                for (ch in str.toCharArray()) {
                    when (ch) {
                        '\\' -> append("\\\\")
                        '\n' -> append("\\n")
                        '\'' -> append("\\'")
                        '\"' -> append("\\\"")
                        else -> append(ch)
                    }
                }
            }.toString()
        }

        @JvmStatic
        fun getDefaultPreferencesName(context: Context) = PREFS_STORE + context.packageName

        fun pxToDp(px: Int): Int {
            // With density 2.75, 28 px gives about 10.18, which rounds to 10 dp, so a round trip
            // can drift by one.
            return (px.toFloat() / displayMetricDensity).roundToInt()
        }
    }
}
