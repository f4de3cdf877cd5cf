package app.logging

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

/** A transaction log that fails to reach the log collector is kept on disk and re-sent when the app comes back. */
@RunWith(AndroidJUnit4::class)
class PendingLogResendJobTest : AppDriver() {
    @Test
    fun keptLogIsResentWhenTheAppComesBack() {
        start()
        act("wait 6000")
        BackendServer.store.collectorDown = true
        act("js pxpayWeb.getPaymentToken")
        act("wait 6000")
        val dir = File(app.filesDir, "PendingLogs")
        assertTrue(dir.list()!!.isNotEmpty())
        BackendServer.store.collectorDown = false
        controller.pause().stop()
        act("wait 1000")
        controller.start().resume()
        val end = System.currentTimeMillis() + 20_000 // the probe's retry waits in real time
        while (dir.list()!!.isNotEmpty() && System.currentTimeMillis() < end) act("wait 100")
        assertTrue(BackendServer.store.logs.any { it.contains("js_call_get_payment_token") })
        assertEquals(0, dir.list()!!.size)
    }
}
