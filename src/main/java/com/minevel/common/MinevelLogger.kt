/*
 * Routes every log call through one formatter, prepareLog, which builds the final text and hands
 * it to log. The companion Loggers is itself a MinevelLogger, so MinevelLogger.d(...) formats once
 * and its log passes that text to every logger added with setLogger, in the order they were added.
 * The list is guarded by its own lock and copied before use, so the loggers run outside the lock.
 */
package com.minevel.common

import android.content.Context
import android.util.Log

/**
 * SDK logger. Calls on the companion [Loggers] fan out to every registered logger; [ShareLogger]
 * writes to logcat and is the base of [FileLogger].
 */
abstract class MinevelLogger {

    open fun d(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, *args)
    open fun d(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, *args)
    open fun w(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, *args)
    open fun w(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, *args)
    open fun e(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, *args)
    open fun e(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, *args)
    open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)
    open fun wtf(message: String?, vararg args: Any?) = prepareLog(Log.ASSERT, null, message, *args)
    open fun wtf(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ASSERT, t, message, *args)
    open fun wtf(t: Throwable?) = prepareLog(Log.ASSERT, t, null)

    open fun destroy() = Unit

    abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)

    private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // Without args there is no formatting, so "100%" passes through unchanged. A pattern that
        // fails with its args, such as ("%d", "x"), falls back to the raw message.
        var text = if (message.isNullOrEmpty()) "" else if (args.isEmpty()) message else
            try { String.format(message, *args) } catch (e: Throwable) { message }
        if (t != null) {
            // With a throwable, the stack trace goes after the text on a new line, or stands alone
            // when the text is empty.
            text = if (text.isEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
        }
        log(priority, TAG, text, t)
    }

    /** Writes to logcat. */
    open class ShareLogger : MinevelLogger() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: TAG, message)
        }
    }

    companion object Loggers : MinevelLogger() {
        private const val TAG = "Minevel"
        private val loggers = mutableListOf<MinevelLogger>()

        @JvmStatic
        fun loggerCount(): Int = synchronized(loggers) { loggers.size }

        /**
         * The list keeps duplicates, so a logger added twice receives each message twice.
         */
        @JvmStatic
        fun setLogger(logger: MinevelLogger) = synchronized(loggers) { loggers.add(logger) }

        /** A logcat logger, or one that also keeps files under the cache folder. */
        @JvmStatic
        fun getDefaultLogger(context: Context, toFile: Boolean): MinevelLogger =
            if (toFile) FileLogger(context) else ShareLogger()

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(loggers) { loggers.toList() }.forEach { it.log(priority, tag, message, t) }
        }

        override fun destroy() {
            // The list is emptied under the lock, then each removed logger is destroyed outside
            // it.
            synchronized(loggers) { loggers.toList().also { loggers.clear() } }.forEach { it.destroy() }
        }
    }
}
