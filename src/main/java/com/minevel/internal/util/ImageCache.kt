package com.minevel.internal.util

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.common.MinevelLogger
import java.io.File
import java.net.URL

/** Campaign images (badge icons, template pictures) kept in the cache folder, one file per URL. */
internal object ImageCache {

    /** The cached copy of [url], downloaded first when missing; null when it cannot be had. Not on the main thread. */
    @Synchronized
    fun getImageFile(context: Context, url: String): File? {
        val file = File(File(context.cacheDir, "minevel_images").apply { mkdirs() }, SdkUtils.sha256(url))
        if (file.exists()) return file
        return try {
            val part = File(file.path + ".part")
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            if (part.renameTo(file)) file else null
        } catch (e: Exception) {
            MinevelLogger.d(e, "image download failed: %s", url)
            null
        }
    }
}
