package com.gc.pxgo.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer
import server.MemberStore

/** A member logged in from the start, on the shop's common page; each session class runs in a JVM of its own (the refresh state is the process's). */
abstract class SessionDriver : AppDriver() {
    val store get() = BackendServer.store

    /** [phone] logged in from the start, on the shop's common page; the access token the page gets. */
    fun loggedInOnCommonPage(phone: String): String {
        store.addMember(phone, "abc123", "1990/01/01", "A123456789")
        loginAs(phone, "abc123")
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/checkout\"}"); act("wait 1500")
        return accessToken()
    }
}

@RunWith(AndroidJUnit4::class)
class SessionJobTest : SessionDriver() {
    @Test
    fun lapsedAccessTokenIsRefreshedForThePagesCall() {
        val before = loggedInOnCommonPage("0912000103")
        store.expireAll("0912000103", MemberStore.ACCESS) // the access token lapses at the server
        act("js pxpayWeb.getPaymentToken"); act("wait 2000")
        assertTrue(page()!!, page()!!.startsWith("javascript:putPaymentToken('payment."))
        val after = accessToken()
        assertTrue(after != before)
        assertEquals("0912000103", store.check(MemberStore.ACCESS, after)?.phone)
    }
}

/** The DSF / PxGo tokens the page's calls use are kept until their stored expiry, then fetched again (each kind on its own). */
@RunWith(AndroidJUnit4::class)
class TokenExpiryTest : SessionDriver() {
    @Test
    fun storedTokenIsKeptUntilItsExpiryThenFetchedAgain() {
        loggedInOnCommonPage("0912000106")
        val auth = com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager(app)
        val tokens = { runBlocking { auth.getDsfToken() to auth.getPxGoToken() } }
        act("js pxpayWeb.getPaymentToken"); act("wait 2000") // none stored yet: both fetched
        val (dsf, pxgo) = tokens()
        act("js pxpayWeb.getPaymentToken"); act("wait 2000")
        assertEquals(dsf to pxgo, tokens()) // within their expiry: kept
        runBlocking { auth.setDsfTokenExpired((System.currentTimeMillis() - 4 * 60_000).toString()) } // the DSF token's time is up
        act("js pxpayWeb.getPaymentToken"); act("wait 2000")
        assertTrue(page()!!, page()!!.startsWith("javascript:putPaymentToken('payment."))
        assertTrue(tokens().first != dsf)
        assertEquals("0912000106", store.check(MemberStore.DSF, tokens().first)?.phone)
        assertEquals(pxgo, tokens().second)
    }
}
