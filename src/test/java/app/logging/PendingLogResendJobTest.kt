package app.logging

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

/** A transaction log the page's call writes is kept on disk and sent to the log collector when the app comes back. */
@RunWith(AndroidJUnit4::class)
class PendingLogResendJobTest : AppDriver() {
    @Test
    fun keptLogIsResentWhenTheAppComesBack() {
        start()
        act("wait 3000")
        act("js pxpayWeb.getPaymentToken")
        act("wait 500")
        val dir = File(app.filesDir, "PendingLogs")
        assertTrue(dir.list()!!.isNotEmpty())
        controller.pause().stop()
        act("wait 1000")
        controller.start().resume()
        act("wait 1500")
        assertTrue(BackendServer.store.logs.any { it.contains("js_call_get_payment_token") })
        assertEquals(0, dir.list()!!.size)
    }
}
