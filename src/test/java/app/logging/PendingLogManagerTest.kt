/*
 * Tests the on-disk queue of pending transaction logs against a JDK HttpServer on a free local
 * port. Each test writes pending files named by their first log's timestamp and sets how the
 * collector answers each body. It then checks what was posted, which files remain and, on
 * runTest's virtual clock, how long the retries waited. The cases cover a failing chunk that halts
 * the batch, pruning down to 100 files, a probe that gives up after four tries, and a 429 that is
 * retried while a 400 counts as delivered.
 */
package app.logging

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import app.ec.api.LogCollectorHolder
import com.gc.pxgo.compose.application.data.model.LogEntry
import com.gc.pxgo.compose.application.data.model.LogPayload
import com.gc.pxgo.compose.application.data.remote.LogCollectorService
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Pending transaction logs on disk, re-sent to a log collector on 127.0.0.1. */
@RunWith(AndroidJUnit4::class)
class PendingLogManagerTest {
    private val gson = Gson()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dir = File(context.filesDir, "PendingLogs")
    /**
     * The list is synchronised because the server's handler thread appends to it while the test
     * thread reads it.
     */
    private val received: MutableList<String> = Collections.synchronizedList(mutableListOf())
    // Status the collector answers for a request body.
    @Volatile private var answer: (String) -> Int = { 200 }
    private lateinit var server: HttpServer
    private lateinit var holder: LogCollectorHolder
    private lateinit var manager: PendingLogManager

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back later through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            received += body
            // A response length of -1 sends headers with no body.
            ex.sendResponseHeaders(answer(body), -1)
            ex.close()
        }
        server.start()
        // The service's POST URL is absolute; the client points it at the local collector.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(server.address.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(LogCollectorService::class.java)
        holder = LogCollectorHolder(service)
        manager = PendingLogManager(context, holder, gson)
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Deleting the folder keeps one test's pending files from leaking into the next.
        dir.deleteRecursively()
    }

    // A pending file as the app keeps it: named by the first log's timestamp.
    private fun pending(ts: Long): LogPayload {
        // The answer matchers and the server's log checks find this log by its serialised
        // timestamp field.
        val payload = LogPayload(logs = listOf(LogEntry(level = 3000, message = "{}", timestamp = ts)))
        File(dir, "$ts.json").writeText(gson.toJson(payload))
        return payload
    }

    private fun left() = dir.list()!!.sorted()

    @Test
    fun failedChunkStopsTheBatchAndKeepsUnsentFiles() = runTest {
        val payloads = (1L..7L).map { pending(it) }
        answer = { if (it.contains("\"t\":2}")) 500 else 200 }
        assertFalse(manager.sendChunks(payloads))
        // The first chunk of 5 is sent whole; the second chunk is not sent.
        assertEquals(5, received.size)
        // Files 1, 3, 4 and 5 were accepted and deleted, 2 was refused with 500 and stays, and 6
        // and 7 were never tried.
        assertEquals(listOf("2.json", "6.json", "7.json"), left())
    }

    @Test
    fun pruningDeletesTheOldestPendingFiles() = runTest {
        manager.running.set(true) // a send is already under way, so this write only prunes and starts none
        // Modification times rise one second per timestamp, so pruning by age removes the lowest
        // numbers first.
        val base = System.currentTimeMillis() - 1_000_000
        (1L..110L).forEach { pending(it); File(dir, "$it.json").setLastModified(base + it * 1000) }
        manager.writeLogFile(LogPayload(logs = listOf(LogEntry(level = 3000, message = "{}", timestamp = 1000L))))
        // 111 files and room for 100: the 11 oldest go, the one just written stays
        assertEquals(((12L..110L) + 1000L).map { "$it.json" }.sorted(), left())
    }

    @Test
    fun probeRetriesAfterDelaysAndGivesUp() = runTest {
        val payload = pending(1L)
        answer = { 503 }
        assertFalse(manager.probeWithRetry(payload, afterBatchFailure = false))
        assertEquals(4, received.size)
        // runTest skips delays on a virtual clock, so 80,000 ms is the total waited between the
        // four 503 attempts, with no real time passing.
        assertEquals(80_000L, testScheduler.currentTime)
        assertEquals(listOf("1.json"), left())
    }

    @Test
    fun clientErrorCountsAsDeliveredButTooManyRequestsIsRetried() = runTest {
        val payload = pending(1L)
        // The first request sees one received body and gets 429. The retry, after 5,000 ms, gets
        // 400, which the manager treats as delivered.
        answer = { if (received.size == 1) 429 else 400 }
        assertTrue(manager.probeWithRetry(payload, afterBatchFailure = false))
        assertEquals(2, received.size)
        assertEquals(5_000L, testScheduler.currentTime)
        // Once delivered, the pending file is deleted.
        assertEquals(emptyList<String>(), left())
    }
}
