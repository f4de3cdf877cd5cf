package com.gc.pxgo.home

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.MemberStore

/** The shop's common page, opened from the home page's bridge: its own bridge, file chooser and not-found page; the pages' biometric switch. */
@RunWith(AndroidJUnit4::class)
class CommonPageJobTest : AppDriver() {
    private val web get() = webViews().first()
    private lateinit var nav: NavController // the app's root controller, as the home page's bridge holds it

    /** From the start, the home page opens [url] in the common page. */
    private fun commonPage(url: String) {
        start()
        act("wait 6000") // the splash stays at least 1.5 s of real time
        nav = shadowOf(web).getJavascriptInterface("pxpayWeb").let { it.javaClass.getField("rootNavController").get(it) as NavController }
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"$url\"}")
        act("wait 1000")
    }

    @Test fun closeWebViewReturnsHome() {
        commonPage("https://portal.example/recipe")
        assertEquals("commonWebView/{url}", nav.currentDestination?.route)
        act("js pxpayWeb.closeWebView")
        act("wait 1000")
        assertEquals("main/{url}", nav.currentDestination?.route)
        assertEquals(1, nav.currentBackStack.value.count { it.destination.route == "main/{url}" }) // back to the home below, none pushed
    }

    @Test fun theNetworkBackOnTheCommonPageReturnsHome() {
        commonPage("https://portal.example/recipe")
        acts("offline;wait 7000") // the loss is debounced for 2 s of real time
        assertEquals("network", nav.currentDestination?.route)
        acts("online;wait 1000")
        assertEquals("main/{url}", nav.currentDestination?.route)
    }

    /** A member's page switches biometric on (the prompt; a success stores the server's touch token, the page told) and off, on the home page and the common page. */
    @Test fun switchingBiometricOnShowsThePrompt() {
        val phone = "0912000401"
        BackendServer.store.addMember(phone, "abc123", "1990/01/01", "A123456789")
        act("biometric on")
        loginAs(phone, "abc123")
        val stored = { runBlocking { AuthDataStoreManager(app).getBiometricData() }.singleOrNull { it.phoneNumber == phone } }
        fun switch(on: Boolean) = acts("js pxpayWeb.switchBiometricStatus $on;wait 500;biometric ok;wait 2000")
        fun switchedOn() {
            val before = stored()?.biometricToken
            switch(true)
            assertNotEquals(before, stored()!!.biometricToken) // a new touch token from the server
            assertEquals(phone, BackendServer.store.check(MemberStore.TOUCH, stored()!!.biometricToken)?.phone)
            assertTrue(stored()!!.enabled)
            assertEquals("javascript:putBiometricStatus('1')", page())
        }
        switchedOn()
        switch(false)
        assertFalse(stored()!!.enabled)
        acts("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/member\"};wait 1500")
        switchedOn()
        switch(false)
        assertFalse(stored()!!.enabled)
        assertEquals("javascript:putBiometricStatus('0')", page())
    }

    /** On the home page, a member who cancels the prompt for switching biometric off keeps it on. */
    @Test fun cancellingTheOffPromptKeepsBiometricOn() {
        val phone = "0912000402"
        BackendServer.store.addMember(phone, "abc123", "1990/01/01", "A123456789")
        act("biometric on")
        loginAs(phone, "abc123")
        val stored = { runBlocking { AuthDataStoreManager(app).getBiometricData() }.single { it.phoneNumber == phone } }
        acts("js pxpayWeb.switchBiometricStatus true;wait 500;biometric ok;wait 2000")
        assertTrue(stored().enabled)
        acts("js pxpayWeb.switchBiometricStatus false;wait 500;biometric cancel;wait 2000")
        assertTrue(stored().enabled)
    }

    /** The home page asks for the password prompt; a cancelled prompt is answered to the page too. */
    @Test fun cancellingThePasswordPromptAnswersThePage() {
        start()
        acts("wait 6000;biometric on;js pxpayWeb.passwordValidate;wait 500;biometric cancel;wait 1000")
        assertEquals("bridge.onPasswordValidate('{\"is_requested\":true,\"is_success\":false}')", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test fun pickedImageGoesToThePageAndCancelGivesNone() {
        commonPage("https://portal.example/upload")
        val image = File.createTempFile("photo", ".jpg")
        act("upload $image")
        assertEquals(Intent.ACTION_PICK, (outside!!.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action) // gallery, with the camera offered
        assertEquals(listOf(Uri.fromFile(image)), uploaded)
        act("upload") // the picker cancelled
        assertNull(uploaded)
    }

    @Test fun aPageThatIsNoWebAddressShowsNotFound() {
        commonPage("pxgo-shop:recipe/9")
        assertEquals("notfound", nav.currentDestination?.route)
        assertTrue("無法連上這個網站" in texts())
    }
}
