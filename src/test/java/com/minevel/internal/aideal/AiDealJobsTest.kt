/*
 * Drives the Minevel SDK's AiDeal tracking under Robolectric against two local servers. SdkServer
 * serves remote configuration and receives the collected events, and AiDealServer receives
 * AiDeal's messages and can push campaigns. setUp clears the SDK's static singletons and serves a
 * config that points AiDeal at AiDealServer. configure() then initializes the SDK and waits until
 * AiDeal has taken that url. Each test then tracks an activity or a web view and checks what both
 * servers received, polling with waitFor.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Attributes
import com.minevel.sdk.aideal.PageType
import com.syleza.sdk.QG
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sdkserver.AiDealServer
import sdkserver.SdkServer

@RunWith(AndroidJUnit4::class)
class AiDealJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SdkServer()
    private val aiDeal = AiDealServer()
    private val socketHost = aiDeal.url
    private val item = Attributes.Builder().pageType(PageType.ITEM).build()

    @Before
    fun setUp() {
        // Static fields named instance or qg in these classes are set to null by reflection, so
        // each test initializes the SDK anew instead of reusing a configured one.
        listOf("com.minevel.aiqua.sdk.AiqSdk", "com.minevel.aiqua.sdk.db.event_string.EventStringDao",
            "com.minevel.aiqua.sdk.db.logged_event.LoggedEventDao", "com.syleza.sdk.QG",
            "com.minevel.common.ApplicationStateDetector").forEach { name ->
            Class.forName(name).declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name in setOf("instance", "qg") }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        // MinevelSdk's instance is replaced by a new object made through its non-public
        // constructor rather than nulled.
        Class.forName("com.minevel.internal.MinevelSdk").let { c ->
            c.getDeclaredField("instance").apply { isAccessible = true }
                .set(null, c.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        }
        val base = server.baseUrl()
        // The config for app1 sends events to $base/collect and gives AiDeal the AiDealServer's
        // url, which configure waits for.
        server.put("/cfg/app1/config", JSONObject().put("dataCollectionUrl", "$base/collect")
            .put("aiDeal", JSONObject().put("url", socketHost).put("extJsUrl", "$base/ext").put("dia", "key1")).toString())
        // The application's meta-data names the config endpoint, from which the SDK asks for
        // /cfg/app1/config.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.minevel.internal.remoteconfig.endpoint", "$base/cfg") }
    }

    @After
    fun tearDown() {
        (Minevel.getAiDeal() as AiDealImpl).destroy()
        server.close()
        aiDeal.close()
    }

    private fun configure() {
        // The configuration arrives asynchronously, so the wait ends only once AiDeal holds the
        // configured url.
        QG.initializeSdk(app, "app1")
        waitFor { (Minevel.getAiDeal() as AiDealSdk).url == socketHost }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 checks 25 ms apart; the main looper is idled before each check so that posted
        // work runs first.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun screenLoggedBeforeConfigurationIsTrackedOnceAiDealIsConfiguredUntilStopped() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = screen.get()
        // Logging starts before configuration, so the activity stays its own window callback until
        // configure wraps it.
        Minevel.getAiDeal().startLogging(activity, item)
        assertSame(activity, activity.window.callback)

        configure()
        assertTrue(activity.window.callback is ScrollWindowCallback)
        waitFor { server.posted("/collect/app1/data/").any { "mobile_screen_viewed" in it } }
        val event = JSONObject(server.posted("/collect/app1/data/").first { "mobile_screen_viewed" in it })
            .getJSONArray("events").getJSONObject(0)
        assertEquals("item", event.getJSONObject("parameters").getJSONArray("screen_types").getString(0))

        // The server hears of the page; its answer is kept as the visitor's ids
        waitFor { aiDeal.received("minevel_id").isNotEmpty() }
        assertEquals("item", JSONObject(aiDeal.received("init").single()).getJSONArray("page_types").getString(0))
        assertTrue(AiDealCacheStorage(app).getString("aiDealUuid")!!.isNotEmpty())

        // A campaign from the server is logged as the SDK's event
        aiDeal.sendCampaign("""{"creative":{"inApp":{"eventName":"aideal_offer"}}}""")
        // Events are flushed on each poll so that the campaign's event shows up in the posted
        // data.
        waitFor { Minevel.flush(); server.posted("/collect/app1/data/").any { "aideal_offer" in it } }

        // Going to the background sends the screen's behaviour
        screen.pause().stop()
        waitFor { aiDeal.received("behavior").any { "hidden" in it } }

        // Stopping puts the activity's own callback back.
        Minevel.getAiDeal().stopLogging(activity)
        assertSame(activity, activity.window.callback)
    }

    @Test
    fun pageInitGetsTheServersAnswerAndItsConversionIsSent() {
        configure()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
        }
        activity.setContentView(webView)
        Minevel.getAiDeal().startLogging(webView)
        // The bridge appears only after a wait, and the test then calls it as the page's script
        // would.
        waitFor { shadowOf(webView).getJavascriptInterface("AiDealMobileSDK") != null }
        val page = shadowOf(webView).getJavascriptInterface("AiDealMobileSDK") as WebViewBridge

        // A page init with request id r1 and page type cart. The SDK answers by loading a
        // javascript: URL whose script is Base64 inside atob('...'), decoded below to check that
        // it dispatches to r1 with a sid.
        page.page("""{"id":"r1","data":"{\"page_types\":[\"cart\"]}"}""")
        waitFor { shadowOf(webView).lastLoadedUrl?.startsWith("javascript:") == true }
        val script = String(Base64.decode(shadowOf(webView).lastLoadedUrl.substringAfter("atob('").substringBefore("')"), Base64.DEFAULT))
        assertTrue(script.startsWith("__zc.socket.dispatch('r1'") && "sid" in script)
        assertEquals("cart", JSONObject(aiDeal.received("init").single()).getJSONArray("page_types").getString(0))

        // The conversion's data is JSON held in a string inside JSON; its price of 120 reaches the
        // AiDeal server as a number.
        page.conversion("""{"data":"{\"id\":\"o1\",\"price\":120}"}""")
        waitFor { aiDeal.received("conversion").isNotEmpty() }
        assertEquals(120, JSONObject(aiDeal.received("conversion").single()).getInt("price"))
    }

    @Test
    fun stopForAnotherScreenThanTheTrackedOneIsIgnored() {
        configure()
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        Minevel.getAiDeal().startLogging(first, item)
        // The stop names an activity that was never tracked, so the first one keeps its
        // ScrollWindowCallback.
        Minevel.getAiDeal().stopLogging(other)
        assertTrue(first.window.callback is ScrollWindowCallback)
    }

    @Test
    fun resetBroadcastShortensTheSessionButKeepsTheVisitor() {
        configure()
        val cache = AiDealCacheStorage(app)
        cache.putString("aiDealUuid", "visitor", 3600)
        cache.saveString("aiDealUsid", "session")
        cache.saveString("aiDealSid", "page")

        // A reset with timer 0 removes the session and page ids but keeps the visitor id; the main
        // looper is idled so that the broadcast is received before the checks.
        app.sendBroadcast(Intent("com.minevel.aideal.RESET_SESSION").putExtra("timer", 0))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
        assertNull(cache.getString("aiDealUsid"))
        assertNull(cache.getString("aiDealSid"))
        assertEquals("visitor", cache.getString("aiDealUuid"))
    }
}
