/*
 * Starts a local HTTP server that answers every path with the three bytes "png", then exercises
 * `SplashCacheManager`: a miss before download, a hit after it, and a clear that drops the file
 * once the config's url changes.
 */
package com.gc.pxgo.compose.application.data.manager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SplashCacheManagerTest {
    @Test
    fun downloadedSplashIsServedFromCacheUntilItsUrlChanges() = runBlocking {
        // Port 0 lets the system pick a free port, read back from `server.address`.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The length of 3 matches the bytes written.
        server.createContext("/") { ex -> ex.sendResponseHeaders(200, 3); ex.responseBody.use { it.write("png".toByteArray()) } }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val manager = SplashCacheManager(context, SplashDataStore(context), OkHttpClient())
            val config = SplashConfigResponse(id = 7, url = "http://127.0.0.1:${server.address.port}/a.png")
            assertNull(manager.checkCache(config))
            val file = manager.downloadAndSaveToCache(config)!!
            assertEquals("png", file.readText())
            assertEquals(file, manager.checkCache(config))

            // Same id, new url: the cached copy no longer belongs to this config.
            val changed = config.copy(url = "http://127.0.0.1:${server.address.port}/b.png")
            // Clearing against the changed list deletes the old file, so the check misses and the
            // file is gone.
            manager.clearCache(listOf(changed))
            assertNull(manager.checkCache(changed))
            assertEquals(false, file.exists())
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop(0)
        }
    }
}
