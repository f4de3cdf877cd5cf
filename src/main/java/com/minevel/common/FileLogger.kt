/*
 * Writes log lines from the shared logger into size-limited files in a cache folder, with all file
 * work done on one background HandlerThread. Setup, logging and flushing go through execute, which
 * runs work inline on that thread or posts it there, so the stream, current file and size counter
 * are changed only from that thread. Setup reads package details, names the process and opens the
 * first file through prepare. prepare closes the previous file, opens a new one with a header and
 * trims old files through deleteFiles. Buffered bytes reach disk on a delayed flush, on wtf or on
 * destroy.
 */
package com.minevel.common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class FileLogger(context: Context) : MinevelLogger.ShareLogger() {
    companion object {
        private const val FOLDER_NAME = "minevel-log"
        private const val MAIN_PROCESS_NAME = "main"
        /**
         * In milliseconds; every write restarts this delay, so the delayed flush runs only after
         * 15 seconds with no new log line.
         */
        private const val DELAY_FLUSH: Long = 15000
        private const val FILENAME_EXTENSION = ".log"
        /**
         * Cap on everything in the folder (10 MiB); a single file is rotated before it reaches 1
         * MiB.
         */
        const val MAX_TOTAL_SIZE = 10 * 1024 * 1024
        const val MAX_FILE_SIZE = 1 * 1024 * 1024
        /**
         * SimpleDateFormat is not thread-safe, and these formatters are shared by all instances;
         * within one instance they are used only on its worker thread.
         */
        private val FILE_NAME_FORMAT = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US)
        private val DATETIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        /**
         * The priority value is the index: Log.VERBOSE (2) maps to "VERB  " and Log.ASSERT (7) to
         * "ASSERT". Priority must therefore be in 0..7. The padding to six characters keeps the
         * columns aligned.
         */
        private val PRIORITY_TAGS = arrayOf("", "", "VERB  ", "DEBUG ", "INFO  ", "WARN  ", "ERROR ", "ASSERT")
    }

    /**
     * externalCacheDir can be null, for example when external storage is unavailable, so the
     * internal cache is the fallback.
     */
    val logFolder = File(context.externalCacheDir ?: context.cacheDir, FOLDER_NAME)
    private var currentFileSize = 0L
    /**
     * Atomic because destroy may run on any thread while execute reads the flag on others.
     */
    private var destroyed = AtomicBoolean(false)
    private val pid = Process.myPid()
    private val workerThread = HandlerThread("FileLogger").apply { start() }
    private val workerHandler = Handler(workerThread.looper)
    private var currentFile: File? = null
    private var outputStream: OutputStream? = null
    private var filenameTail = ""
    private var packageVersionInfo: String? = null
    private var packageUid: String? = null
    private var packageFirstInstallTime: String? = null
    private var packageLastUpdateTime: String? = null

    /**
     * A single shared instance, so that removeCallbacks can cancel the pending delayed flush
     * before a new one is posted.
     */
    private val flushRunnable = Runnable { outputStream?.flush() }

    init {
        // This runs on the worker thread, so the constructor does not block on the package manager
        // or disk, and filenameTail is set before prepare first uses it.
        execute {
            filenameTail = getFilenameTail(context)
            // On any failure the four package fields stay null, and the header then prints them as
            // "null".
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val packageInfo = context.packageManager.getPackageInfo(
                            context.packageName,
                            PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                    )
                    // Produces "versionName(code)", for example "1.2.0(120)".
                    packageVersionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        @Suppress("DEPRECATION")
                        "${packageInfo.versionName}(${packageInfo.longVersionCode})"
                    } else {
                        @Suppress("DEPRECATION")
                        "${packageInfo.versionName}(${packageInfo.versionCode})"
                    }
                    // A null applicationInfo yields the string "null" here, not an exception.
                    packageUid = packageInfo.applicationInfo?.uid.toString()
                    packageFirstInstallTime = DATETIME_FORMAT.format(Date(packageInfo.firstInstallTime))
                    packageLastUpdateTime = DATETIME_FORMAT.format(Date(packageInfo.lastUpdateTime))
                } else {
                    @Suppress("DEPRECATION")
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    packageVersionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        @Suppress("DEPRECATION")
                        "${packageInfo.versionName}(${packageInfo.longVersionCode})"
                    } else {
                        @Suppress("DEPRECATION")
                        "${packageInfo.versionName}(${packageInfo.versionCode})"
                    }
                    packageUid = packageInfo.applicationInfo?.uid.toString()
                    packageFirstInstallTime = DATETIME_FORMAT.format(Date(packageInfo.firstInstallTime))
                    packageLastUpdateTime = DATETIME_FORMAT.format(Date(packageInfo.lastUpdateTime))
                }
            } catch (e: Throwable) {
                // ignore
            }

            // If the folder can't be created, no stream is opened and log lines are dropped until
            // a later rotation succeeds.
            if (logFolder.exists() || logFolder.mkdirs()) {
                prepare()
                internalLog("create file logger: %s, maxSize=%d, singleSize=%d", filenameTail, MAX_TOTAL_SIZE, MAX_FILE_SIZE)
            } else {
                internalLog("create log folder failed: %s", logFolder)
            }
        }
    }

    /**
     * Running inline on the worker thread keeps nested calls, such as flush inside prepare, in
     * order rather than queued behind later tasks. After destroy, new work is silently discarded.
     */
    private fun execute(runnable: Runnable) {
        if (destroyed.get()) {
            return
        }
        when (Looper.myLooper()) {
            workerThread.looper -> runnable.run()
            else -> workerHandler.post(runnable)
        }
    }

    /**
     * Example: package "com.example" and process "com.example:push" give ":push" and then "push".
     * The main process "com.example" leaves "", which becomes "main".
     */
    private fun getFilenameTail(context: Context): String {
        var process = getProcessName(context)?.let { name ->
            if (name.startsWith(context.packageName)) {
                name.substring(context.packageName.length)
            } else {
                name
            }
        }
        if (process.isNullOrEmpty()) {
            process = MAIN_PROCESS_NAME
        } else if (process.startsWith(":") || process.startsWith(".")) {
            process = process.substring(1)
        }
        return process
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getProcessName(context: Context): String? {
        try {
            val classActivityThread = Class.forName("android.app.ActivityThread")
            val methodActivityThread = classActivityThread.getDeclaredMethod("currentActivityThread").invoke(null)
            if (methodActivityThread != null) {
                return classActivityThread.getDeclaredMethod("getProcessName").invoke(methodActivityThread) as? String
            }
        } catch (e: Throwable) {
            internalLog("get process name fail", throwable = e)
            val pid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (activityManager != null) {
                val processes = activityManager.runningAppProcesses
                if (processes == null) {
                    internalLog("unable to get running processes")
                } else {
                    for (processInfo in processes) {
                        if (processInfo.pid == pid) {
                            return processInfo.processName
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Calls super.log instead of this.log, so these messages skip the file write and can't
     * re-enter prepare while a file is being rotated.
     */
    private fun internalLog(format: String, vararg args: Any?, throwable: Throwable? = null) {
        // ShareLogger prints the text only, so the stack trace goes into it.
        val text = String.format(format, *args)
        super.log(Log.DEBUG, "FileLogger", if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable), throwable)
    }

    /**
     * The message is handled by the shared logger, then buffered output is pushed to disk without
     * waiting for the delayed flush.
     */
    override fun wtf(message: String?, vararg args: Any?) {
        super.wtf(message, *args)
        execute { flush() }
    }

    override fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        super.wtf(t, message, *args)
        execute { flush() }
    }

    override fun wtf(t: Throwable?) {
        super.wtf(t)
        execute { flush() }
    }

    /**
     * The flag is set before posting, so later execute calls are dropped. The cleanup itself is
     * posted directly, so it still runs after tasks already queued.
     */
    override fun destroy() {
        if (destroyed.get()) {
            internalLog("destroy and already destroyed")
            return
        }
        destroyed.set(true)
        workerHandler.post {
            internalLog("destroy")
            flush()

            try {
                // Closing the buffered stream also writes any bytes still in its buffer.
                outputStream?.close()
            } catch (e: Throwable) {
                internalLog("close output stream failed: %s", currentFile, throwable = e)
            } finally {
                outputStream = null
            }

            // quitSafely lets messages that are already due finish, then stops the thread; delayed
            // messages are discarded.
            workerThread.quitSafely()
        }
    }

    /**
     * Cancels any pending delayed flush and flushes now, or posts the flush when called off the
     * worker thread.
     */
    fun flush() {
        workerHandler.removeCallbacks(flushRunnable)
        execute { flushRunnable.run() }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        // Captured on the calling thread; inside the runnable it would be the worker's thread id.
        val tid = Process.myTid()
        execute {
            // Example line: "<time> [1234-1250] INFO   [Net]: connected".
            var bytes = String.format(
                    Locale.US, "%s [%d-%d] %s [%s]: %s\n",
                    DATETIME_FORMAT.format(Date()), pid, tid, PRIORITY_TAGS[priority], tag, message
            ).toByteArray()
            // Rotates before writing when this line would reach the limit. For example, 1,048,500
            // bytes plus a 100-byte line reaches 1,048,576, so the line goes to a new file. A
            // single oversize line is still written whole to the new file.
            if (currentFileSize + bytes.size >= MAX_FILE_SIZE) {
                prepare()
            }
            // A null stream, left by a failed file or folder creation, drops the line.
            outputStream?.let { stream ->
                stream.write(bytes)
                currentFileSize += bytes.size
                workerHandler.removeCallbacks(flushRunnable)
                workerHandler.postDelayed(flushRunnable, DELAY_FLUSH)
            }
        }
    }

    private fun prepare() {
        try {
            outputStream?.let { stream ->
                val bytes = "\n==== End of File ====".toByteArray()
                stream.write(bytes)
            }
            flush()
            outputStream?.close()
        } catch (e: Throwable) {
            internalLog("close stream failed: %s", currentFile, throwable = e)
        } finally {
            outputStream = null
        }

        // Name is a millisecond timestamp plus the process tail, such as "<timestamp>_push.log".
        val activeFile = File(logFolder, "${FILE_NAME_FORMAT.format(Date())}_$filenameTail$FILENAME_EXTENSION")
        // A file with this name exists only if the same millisecond was used before; it is
        // replaced.
        if (activeFile.exists()) {
            if (activeFile.delete()) {
                internalLog("delete active file: %s", activeFile)
            } else {
                internalLog("delete active file failed: %s", activeFile)
            }
        }
        if (activeFile.createNewFile()) {
            internalLog("create new file: %s", activeFile)
            try {
                // Reset before the header so that the header bytes count toward MAX_FILE_SIZE.
                currentFileSize = 0L
                currentFile = activeFile
                outputStream = BufferedOutputStream(FileOutputStream(activeFile))

                val info = String.format("==== Build=%s, Version=%s, UID=%s, API=%d, Model=%s ====\n", "release", packageVersionInfo, packageUid, Build.VERSION.SDK_INT, Build.MODEL).toByteArray()
                val header = String.format("==== Installed=%s, Updated=%s ====\n\n", packageFirstInstallTime, packageLastUpdateTime).toByteArray()
                for (bytes in arrayOf(info, header)) {
                    outputStream?.write(bytes)
                    currentFileSize += bytes.size
                }
                flush()
            } catch (e: Throwable) {
                internalLog("create output stream failed: %s", activeFile, throwable = e)
                outputStream = null
            }
            // Runs after the new file exists, so that file counts toward the total.
            deleteFiles()
        } else {
            internalLog("create new file failed: %s", activeFile)
        }
    }

    /**
     * Sorts newest first and keeps a running size. The file that makes the total reach 10 MiB, and
     * every older file, is deleted. Example with sizes 1, 4, 4 and 2 MiB, newest first: the totals
     * are 1, 5, 9 and 11, so only the 2 MiB file goes. Every entry in the folder counts, whatever
     * its name.
     */
    private fun deleteFiles() {
        var totalSize = 0L
        var needDelete = false
        logFolder.listFiles()?.let { files ->
            if (files.size > 1) {
                files.sortByDescending { it.lastModified() }
            }
            for (file in files) {
                val fileSize = file.length()
                totalSize += fileSize
                if (totalSize >= MAX_TOTAL_SIZE) {
                    needDelete = true
                }
                if (needDelete) {
                    if (file.delete()) {
                        internalLog("delete cache file: %s", file)
                    } else {
                        internalLog("delete cache file failed: %s", file)
                    }
                    // Keeps totalSize equal to the size of the files actually kept.
                    totalSize -= fileSize
                }
            }
        }
    }
}
