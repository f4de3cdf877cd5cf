/*
 * Starts the app, waits 6000 ms for the home page, calls its `pxpayWeb` bridge through "js"
 * actions and checks the intent the app sends outside.
 */
package com.gc.pxgo.home

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The home page's bridge calls that leave the app: sharing, a link in the browser. */
@RunWith(AndroidJUnit4::class)
class BridgeCallsTest : AppDriver() {
    @Test fun shareMessageOffersTheTextToOtherApps() {
        start()
        act("wait 6000")
        // The call's two arguments arrive joined by one space as the shared text.
        act("js pxpayWeb.shareMessage 今日特價 https://portal.example/deal")
        assertEquals(Intent.ACTION_SEND, outside?.action)
        assertEquals("text/plain", outside?.type)
        assertEquals("今日特價 https://portal.example/deal", outside?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun openInBrowserTakesOnlyAddressesWithAScheme() {
        start()
        act("wait 6000")
        // A scheme-less address sends no intent; the https one below opens a view of exactly that
        // address.
        act("js pxpayWeb.openInBrowser portal.example/deal")
        assertNull(outside)
        act("js pxpayWeb.openInBrowser https://portal.example/deal")
        assertEquals(Intent.ACTION_VIEW, outside?.action)
        assertEquals("https://portal.example/deal", outside?.dataString)
    }
}
