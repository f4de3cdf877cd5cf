/*
 * Drives the app's home page in Robolectric and checks what its JavaScript bridge, registered on
 * the WebView as "pxpayWeb", does: the route it navigates to, the URL it loads, the values it
 * hands back to the page, a login from a token redirect, image picking and outside links. Each
 * test first reaches the home page with home() or loginAs, which sets nav from the bridge's
 * rootNavController. The web, bridge and route getters re-read the first WebView on every access,
 * so they follow whatever the app currently shows. follow reports whether the app's client took a
 * link itself rather than letting the WebView load it.
 */
package com.gc.pxgo.home

import android.webkit.WebView
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.navigation.NavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import server.MemberStore

@RunWith(AndroidJUnit4::class)
class HomePageJobTest : AppDriver() {
    /**
     * The first WebView the driver finds. Because this is a getter, it is looked up again on every
     * use rather than fixed at construction.
     */
    private val web: WebView get() = webViews().first()
    /**
     * The cast throws ClassCastException if the first WebView carries a bridge of another class
     * under this name.
     */
    private val bridge: HomeECJsBridge get() = shadowOf(web).getJavascriptInterface("pxpayWeb") as HomeECJsBridge
    /**
     * Set in home() or directly in a test. Reading route before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavController
    /**
     * Yields the route template, such as "main/{url}", not the filled-in URL; it is null when
     * there is no current destination.
     */
    private val route: String? get() = nav.currentDestination?.route

    private fun home() {
        start()
        act("wait 6000") // the splash stays at least 1.5 s of real time
        // Taken only after the wait, once the home WebView and its bridge exist.
        nav = bridge.rootNavController as NavController
    }

    @Test fun homePageLoadsWithTheBridgeAndAnswersIt() {
        home()
        // The template route only; the actual address is checked through lastLoadedUrl on the next
        // line.
        assertEquals("main/{url}", route)
        assertEquals("https://portal.example/?system=app", shadowOf(web).lastLoadedUrl)
        act("js pxpayWeb.getAppVersion")
        // Gives the bridge call time to post its answer before page() is read.
        act("wait 300")
        assertEquals("bridge.confirmAppVersion()", page()) // the home page asks for the version through its own bridge object
    }

    @Test fun memberSettingsAndDeleteAccountOpenTheirRoutes() {
        server.BackendServer.store.addMember("0912000088", "Passw0rd", "19900101", "A123456789")
        loginAs("0912000088", "Passw0rd") // the member's pages
        // loginAs stands in for home() here, so nav is captured right after it.
        nav = bridge.rootNavController as NavController
        act("js pxpayWeb.openMemberSettings")
        act("wait 1000")
        assertEquals("settings", route)
        // Returns to the home page so that deleteAccount is called from there, not from the
        // settings page.
        act("back")
        act("wait 1000")
        act("js pxpayWeb.deleteAccount")
        act("wait 1000")
        assertEquals("deleteAccountFlowHost", route)
    }

    @Test fun openPageOpensTheActivityOrCommonPageAndBackReturns() {
        home()
        act("js pxpayWeb.openPage {\"type\":\"event\",\"url\":\"https://portal.example/event\"}")
        act("wait 500")
        assertEquals("ActivitysWebView/{url}", route)
        act("back")
        act("wait 500")
        assertEquals("main/{url}", route)
        act("js pxpayWeb.openPage {\"type\":\"event\",\"url\":\"https://portal.example/event\"}")
        act("wait 1000")
        act("js pxpayWeb.closeWebView") // the activity page's own close
        act("wait 1000")
        // closeWebView ends on the same home route as the back press above.
        assertEquals("main/{url}", route)
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/recipe\"}")
        act("wait 500")
        assertEquals("commonWebView/{url}", route)
    }

    @Test fun backLoadsTheUrlThePageKept() {
        home()
        act("js pxpayWeb.saveUrl https://portal.example/cart")
        act("back")
        act("wait 300")
        // The back press does not leave the home page: the WebView loads the URL kept by saveUrl,
        // and the route stays main.
        assertEquals("https://portal.example/cart", shadowOf(web).lastLoadedUrl)
        assertEquals("main/{url}", route)
    }

    @Test fun accessTokenRedirectLogsTheMemberIn() {
        home()
        BackendServer.store.addMember("0912000008", "pw123456", "19900101", "A123456789")
        val token = BackendServer.store.issue(MemberStore.ACCESS, "0912000008") // the EC site's token after its login
        // the page's redirect, as WebView hands it to the app's client
        assertTrue(follow(web, "https://shop.store.example/#access_token=$token"))
        // Lets the app exchange the token from the URL fragment and store the login before it is
        // checked.
        act("wait 1500")
        assertTrue(runBlocking { bridge.viewModel.authDataStoreManager.getIsLogin() })
        // The stored member id must be the server's record for this phone, not a value taken from
        // the token text.
        assertEquals(BackendServer.store.members.getValue("0912000008").pxgoMemberId, runBlocking { bridge.viewModel.authDataStoreManager.getPxGoMemberId() })
        // the page then asks for the member's access token
        act("js pxpayWeb.getAccessToken")
        act("wait 300")
        val sent = runBlocking { bridge.viewModel.authDataStoreManager.getAccessToken() }
        assertTrue(sent.isNotEmpty())
        // The token the page receives is exactly the one now held in the data store.
        assertEquals("javascript:putAccessToken('$sent')", page())
    }

    @Test fun accessTokenRedirectWithMoreParametersLogsTheMemberIn() {
        home()
        BackendServer.store.addMember("0912000011", "pw123456", "19900101", "A123456789")
        val token = BackendServer.store.issue(MemberStore.ACCESS, "0912000011")
        // Extra fragment parameters after the token, separated by "&", must not stop the token
        // from being read.
        assertTrue(follow(web, "https://shop.store.example/#access_token=$token&token_type=Bearer&expires_in=3600"))
        act("wait 1500")
        assertTrue(runBlocking { bridge.viewModel.authDataStoreManager.getIsLogin() })
    }

    /** Image search: the page's file input opens the app's picker (gallery, or the camera into the app's file provider); the picked image goes to the page. */
    @Test fun imageSearchGivesThePageThePickedImage() {
        home()
        val image = File.createTempFile("photo", ".jpg")
        act("upload $image")
        // outside is the chooser intent. Its initial intents must hold exactly one intent, the
        // camera; single() throws if there are none or more than one.
        val camera = outside!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        // The camera writes into a URI of the app's own file provider.
        assertEquals("px.com.nineyi.shop.s000002.provider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.authority)
        // The picked file reaches the page as a single file URI.
        assertEquals(listOf(Uri.fromFile(image)), uploaded)
    }

    @Test fun socialLinkOpensOutsideAndThePageStays() {
        home()
        // true: the app handles this link itself and opens it outside as a browsable VIEW intent.
        assertTrue(follow(web, "https://www.instagram.com/pxgo"))
        act("wait 100")
        assertEquals(Intent.ACTION_VIEW, outside?.action)
        assertEquals("https://www.instagram.com/pxgo", outside?.dataString)
        assertTrue(outside!!.hasCategory(Intent.CATEGORY_BROWSABLE))
        // The home page stays where it was.
        assertEquals("main/{url}", route)
        // any other link of the page loads in it
        assertFalse(follow(web, "https://portal.example/deal"))
    }
}
