package com.gc.pxgo.home

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.MemberStore

/** The page's queries to a logged-in member's app, answered through the page's callbacks (home page, then the common page). */
@RunWith(AndroidJUnit4::class)
class BridgeAnswersTest : AppDriver() {
    private val store get() = BackendServer.store
    private val data get() = AuthDataStoreManager(app)

    /** [phone] logged in from the start, on a device with a position fix. */
    private fun member(phone: String) {
        store.addMember(phone, "abc123", "1990/01/01", "A123456789")
        act("location 25.04,121.56")
        loginAs(phone, "abc123")
    }

    private fun ask(call: String): String? { act("js pxpayWeb.$call"); act("wait 500"); return page() }

    private fun jwt() = runBlocking { data.dataStore.data.first()[stringPreferencesKey("jwt_token")] }

    @Test fun homePageAnswersTheMember() {
        member("0912000301")
        val payload = ask("getPayload")!!.substringAfter("putPayload('").substringBefore("'")
        assertEquals("0912000301", store.check(MemberStore.PAYLOAD, payload)?.phone)
        assertEquals("javascript:putBiometricStatus('0')", ask("getBiometricStatus"))
        assertEquals("javascript:putLocation('25.04','121.56')", ask("getLocation"))
        assertTrue(ask("getAppInfo")!!.startsWith("bridge.onAppInfoUpdate('{\"os_version\":\"Android-"))
        ask("putJWTToken jwt-301")
        assertEquals("jwt-301", jwt())
        ask("putDsfToken dsf-301") // the page's wallet token, handed back when the page asks to sign in with it
        assertEquals("javascript:signInByPxpayPutAccessToken('dsf-301')", ask("signInByPxpay"))
    }

    @Test fun commonPageAnswersTheMemberAndAnotherSessionEndsIt() {
        member("0912000302")
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/recipe\"}"); act("wait 1500")
        val payload = ask("getPayload")!!.substringAfter("putPayload('").substringBefore("'")
        assertEquals("0912000302", store.check(MemberStore.PAYLOAD, payload)?.phone)
        assertEquals("javascript:putBiometricStatus('0')", ask("getBiometricStatus"))
        assertEquals("javascript:putLocation('25.04','121.56')", ask("getLocation"))
        ask("getAppInfo") // through loadUrl, not evaluated
        assertTrue(shadowOf(webViews().first()).lastLoadedUrl.startsWith("javascript:getAppInfoResult({\"os_version\":\"Android-"))
        ask("putJWTToken jwt-302")
        assertEquals("jwt-302", jwt())
        val token = runBlocking { data.getAccessToken() }
        ask("putDsfToken other-session") // the page runs another member's session: the app's ends
        act("wait 1000")
        assertEquals(null, store.check(MemberStore.ACCESS, token))
        assertEquals("", runBlocking { data.getAccessToken() })
    }
}
