package com.gc.pxgo.shortvideo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.login.LoginActivity
import com.gc.pxgo.shortvideo.view.PxVideoActivity
import com.gc.pxgo.shortvideo.view.ShortVideoView
import com.gc.pxgo.shortvideo.view.WebViewFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import server.MemberStore

/** The short-video feed job from the app's start: the home page opens it, it pages by swipe, members collect and score, products open above it. */
@RunWith(AndroidJUnit4::class)
class PxVideoFeedTest : AppDriver() {
    private val server = BackendServer.videos // started with the backend

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { if (cond()) return; act("wait 100") }
        check(cond()) { "timed out waiting for $what" }
    }

    private fun feed() = activity.findViewById<ShortVideoView>(R.id.short_video_view).recyclerView
    private fun item(pos: Int): View = feed().findViewHolderForAdapterPosition(pos)!!.itemView
    private fun shown() = (feed().layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    private fun pages() = (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()
    private fun web() = pages().single().requireView().findViewById<WebView>(R.id.web_view)

    private fun webOf(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webOf(g.getChildAt(it)) } }

    private fun product() {
        act("tap 商品")
        waitFor("product page") { pages().isNotEmpty() }
    }

    private fun openFeed(memberId: Int) {
        act("""js pxpayWeb.openShortVideo {"articleViewId":"v103","memberId":$memberId,"modelType":0,"mwebToken":"mw"}""")
        act("wait 500")
        assertTrue(activity is PxVideoActivity)
        waitFor("first page") { feed().adapter?.itemCount == 5 && feed().findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun aMemberSwipesTheFeedCollectsScoresAndOpensProducts() {
        val member = BackendServer.store.addMember("0912000121", "Passw0rd", "1990-01-01", "A123456789")
        loginAs("0912000121", "Passw0rd")
        val home = activity
        openFeed(member.pxgoMemberId)
        assertEquals("Recipe of video 103", item(0).findViewById<TextView>(R.id.tv_recipe_content).text)

        // Swipes settle one page each; the third, two from the end, loads the next page.
        repeat(3) { act("swipe up"); act("wait 600") }
        assertEquals(3, shown())
        waitFor("second page") { feed().adapter?.itemCount == 10 }

        // Collect and score go to the server under the member's PxGo token.
        item(3).findViewById<View>(R.id.layout_heart).performClick()
        waitFor("collect") { item(3).findViewById<TextView>(R.id.tv_collect_num).text == "1" }
        val token = server.collects.keys.single { 106 in server.collects.getValue(it) }
        assertEquals("Bearer" + runBlocking { AuthDataStoreManager(app).getPxGoToken() }, token) // the token the member's login fetched
        assertEquals(setOf(106), server.collects[token])
        acts("tap 評分;wait 400;rate 4;wait 600")
        waitFor("score") { server.articles.first { it.articleId == 106 }.scores.isNotEmpty() }
        assertEquals(mapOf(token to 4), server.articles.first { it.articleId == 106 }.scores)

        // The product page opens above the feed with its own bridge.
        product()
        assertEquals("https://shop.example/mweb/#/app-isolate/video-article-products/v106?system=shop&mwebToken=mw",
            shadowOf(web()).lastLoadedUrl)
        val store = AuthDataStoreManager(app)
        act("js pxpayWeb.getPayload")
        act("wait 300")
        assertEquals("javascript:putPayload(\"${runBlocking { store.getPayload() }}\")", page())
        act("js pxpayWeb.putJWTToken jwt1")
        act("wait 300")
        assertEquals("jwt1", runBlocking { store.dataStore.data.first()[stringPreferencesKey("jwt_token")] })
        act("js pxpayWeb.reuseAppLogin") // the page's sign-in: the app's login pages, with the wallet's link back to this article
        act("wait 300")
        assertTrue(activity.intent.getStringExtra("pxpayLoginDeepLink")!!.startsWith(java.net.URLEncoder.encode("com-shopmart-walletpay://wallet-auth/authorize?src=v106&", "UTF-8")))
        act("back"); act("back")
        waitFor("back to feed") { pages().isEmpty() }

        // The page closes itself; with a new web token, that token goes with the next product page.
        product()
        act("js pxpayWeb.closeCommodityList mw2")
        waitFor("closed") { pages().isEmpty() }
        product()
        assertTrue(shadowOf(web()).lastLoadedUrl.endsWith("&mwebToken=mw2"))
        act("js pxpayWeb.closeCommodityList")
        waitFor("closed") { pages().isEmpty() }
        product()

        // The page sends the app's web view elsewhere: the feed closes and the home page loads it.
        act("js pxpayWeb.rollbackWebview https://shop.example/mweb/#/cart")
        act("wait 300")
        assertTrue(activity === home)
        act("wait 300")
        val homeWeb = shadowOf(webOf(home.window.decorView))
        assertEquals("https://shop.example/mweb/#/cart", homeWeb.lastLoadedUrl)
        assertEquals("javascript:closeShortVideo()", homeWeb.lastEvaluatedJavascript)
    }

    @Test
    fun aGuestLogsInFromTheFeedSignsInOnTheProductPageAndCollects() {
        BackendServer.store.addMember("0912000122", "Passw0rd", "1990-01-01", "A123456789").devices.add(AuthDataStoreManager(app).getDeviceId())
        start()
        act("wait 3000")
        openFeed(1)
        acts("tap 0;wait 300;tap 離開;wait 1000") // the guest's collect asks for login; 離開 opens the login pages
        acts("type 0912000122;ime;wait 1500;type Passw0rd;tap 登入;wait 3000")
        assertTrue(activity is PxVideoActivity)
        product()
        val guestPage = pages().single()
        act("redirect") // the product page's own sign-in: it opens again, signed in
        waitFor("signed in") { pages().singleOrNull().let { it != null && it !== guestPage } }
        assertTrue(runBlocking { AuthDataStoreManager(app).getIsLogin() })
        act("back")
        waitFor("back to feed") { pages().isEmpty() }
        acts("swipe up;wait 600")
        item(1).findViewById<View>(R.id.layout_heart).performClick()
        waitFor("collect") { server.collects.any { 104 in it.value } }
        val token = server.collects.keys.single { 104 in server.collects.getValue(it) }
        assertEquals("0912000122", BackendServer.store.check(MemberStore.PXGO, token.removePrefix("Bearer"))?.phone)
    }

    @Test
    fun aGuestLogsInFromTheFeedThroughTheWallet() {
        BackendServer.store.addMember("0912000123", "Passw0rd", "1990-01-01", "A123456789")
        System.setProperty("pxgo.wallet", "true") // the wallet app is on the device
        start()
        act("wait 3000")
        openFeed(1)
        acts("tap 0;wait 300;tap 離開;wait 1000;tap 快速登入;wait 300")
        assertTrue(outside!!.data!!.getQueryParameter("redirect_uri")!!.startsWith("short-video-prod://px-auth/authorize"))
        acts("wallet 0912000123;wait 3000") // the wallet's return reaches the open login page, which closes
        assertTrue(activity is PxVideoActivity)
        assertEquals("0912000123", BackendServer.store.check(MemberStore.ACCESS, runBlocking { AuthDataStoreManager(app).getAccessToken() })?.phone)
        System.clearProperty("pxgo.wallet")
    }

    @Test
    fun aGuestsLoginButtonOpensTheLoginPages() {
        start()
        act("wait 3000")
        openFeed(1)
        acts("tap 0;wait 300;tap 登入 / 註冊;wait 1000") // the guest's collect asks for login; its login button opens the login pages
        assertTrue(activity is LoginActivity)
    }

    @Test
    fun aGuestsCollectAsksForLoginAndChangesNothing() {
        start()
        act("wait 3000")
        openFeed(1)
        item(0).findViewById<View>(R.id.layout_heart).performClick()
        act("wait 300")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.signUpButton) != null)
        val hint = (dialog.findViewById<View>(R.id.signUpButton).parent as android.view.ViewGroup).getChildAt(0) as android.widget.TextView
        assertTrue(android.graphics.Color.luminance(hint.currentTextColor) < 0.5f) // dark text on the dialog's white
        assertTrue(server.collects.values.none { 103 in it })
        assertEquals(0, server.articles.first { it.articleId == 103 }.collectNum)
    }
}
