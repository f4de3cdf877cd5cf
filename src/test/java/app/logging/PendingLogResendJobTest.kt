package app.logging

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.model.LogEntry
import com.gc.pxgo.compose.application.data.model.LogPayload
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

/** Transaction logs the log collector has not accepted stay on disk and are sent from the app's start. */
@RunWith(AndroidJUnit4::class)
class PendingLogResendJobTest : AppDriver() {
    private val dir get() = File(app.filesDir, "PendingLogs")

    private fun waitUntil(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) act("wait 100")
    }

    @After
    fun collectorBack() {
        BackendServer.store.collectorDown = false
    }

    @Test
    fun logsLeftByAnEarlierRunAreSentInBatchesOnStart() {
        // Seven logs an earlier run could not send, kept as the app keeps them: <first log's time>.json.
        dir.mkdirs()
        (1L..7L).forEach { t ->
            File(dir, "$t.json").writeText(Gson().toJson(LogPayload(logs = listOf(LogEntry(level = 3000, message = "{}", timestamp = t)))))
        }
        start()
        waitUntil(10_000) { dir.list()!!.isEmpty() }
        assertEquals(emptyList<String>(), dir.list()!!.toList())
        // Each sent once (the oldest as the probe, the rest in chunks of five) and removed once accepted.
        val sent = BackendServer.store.logs.mapNotNull { Regex("\"t\":([1-7])}").find(it)?.groupValues?.get(1) }
        assertEquals((1..7).map { "$it" }, sent.sorted())
    }

    @Test
    fun logTheCollectorRefusesIsKeptUntilItIsBack() {
        start()
        act("wait 3000")
        act("server collectorDown true")
        act("js pxpayWeb.getPaymentToken")
        act("wait 2000")
        val kept = dir.listFiles()!!.single { it.readText().contains("js_call_get_payment_token") }
        assertTrue(BackendServer.store.logs.none { it.contains("js_call_get_payment_token") })
        act("server collectorDown false")
        waitUntil(10_000) { dir.list()!!.isEmpty() } // the probe tries again 5 s after its failure, then the rest follow
        assertTrue(!kept.exists() && BackendServer.store.logs.any { it.contains("js_call_get_payment_token") })
    }
}
