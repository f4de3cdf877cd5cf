/*
 * Checks that a logged-in session ends on both the server and the device. loggedInOnCommonPage
 * registers and logs in a phone, opens a common page and returns the access token. The first test
 * ends the session from the page; the second ends it through a refresh the server refuses.
 */
package com.gc.pxgo.login

import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.MemberStore

@RunWith(AndroidJUnit4::class)
class LogoutJobTest : SessionDriver() {
    @Test
    fun logoutEndsTheSessionOnBothSides() {
        val before = loggedInOnCommonPage("0912000105")
        // The first WebView that has a "pxpayWeb" interface, of whatever bridge class it is.
        val bridge = webViews().firstNotNullOf { shadowOf(it).getJavascriptInterface("pxpayWeb") }
        // The bridge's class is not named here, so rootNavController is read by reflection;
        // getField finds only public fields.
        val nav = bridge.javaClass.getField("rootNavController").get(bridge) as NavController
        act("js pxpayWeb.putDsfToken ''") // the page says it has no session
        act("wait 1500")
        // The server no longer accepts the old access token.
        assertEquals(null, store.check(MemberStore.ACCESS, before))
        assertEquals("", runBlocking { (bridge as JsBridge).viewModel.authDataStoreManager.getAccessToken() })
        assertEquals("main/{url}", nav.currentDestination?.route) // back to the home page below, as closeWebView
        // Exactly one home entry is left on the back stack; the home page is not opened a second
        // time.
        assertEquals(1, nav.currentBackStack.value.count { it.destination.route == "main/{url}" })
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        loggedInOnCommonPage("0912000104")
        store.expireAll("0912000104", null) // the refresh token has lapsed too
        act("js pxpayWeb.getPaymentToken"); act("wait 2000")
        // With the refresh refused, the local access token is cleared to empty.
        assertEquals("", accessToken())
    }
}
