/*
 * Robolectric tests that drive the SDK through the QG entry points against a local SdkServer, then
 * check what it stored in its database, the request bodies the server recorded, posted
 * notifications, JavaScript bridges and in-app campaign views. setUp clears the SDK's static
 * singletons by reflection, serves a configuration that points every service URL back at the same
 * server, and names that configuration's address in the manifest metadata. Only then does it
 * initialize the SDK and wait for it to finish. Each test stages answers with server.put and reads
 * requests with server.posted. Because SDK work runs on background threads and on the main looper,
 * every wait goes through waitFor, which keeps idling the main looper while it polls.
 */
package com.syleza.sdk

import android.app.Application
import android.app.NotificationManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.Minevel
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sdkserver.SdkServer

@RunWith(AndroidJUnit4::class)
class QGJobsTest {
    /**
     * Robolectric's application context, used for every SDK call, database path, system service
     * and resource in these tests.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A server per test class instance, closed in tearDown.
     */
    private val server = SdkServer()

    /**
     * Static fields outlive a test within the same JVM, so without this reset the SDK would keep
     * objects built in an earlier test. Only static fields named instance, receiver or qg are
     * nulled. A listed class that has none of them is left as it is, and a listed name that does
     * not resolve makes Class.forName throw.
     */
    @Before
    fun setUp() {
        // A fresh process as far as the SDK's singletons go
        listOf("com.minevel.aiqua.sdk.AiqSdk", "com.minevel.aiqua.sdk.db.event_string.EventStringDao",
            "com.minevel.aiqua.sdk.db.logged_event.LoggedEventDao", "com.minevel.internal.push.PushServiceManager",
            "com.syleza.sdk.QG", "com.minevel.common.ApplicationStateDetector").forEach { name ->
            Class.forName(name).declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name in setOf("instance", "receiver", "qg") }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
        // Unlike the classes above, MinevelSdk's instance is not nulled. It gets a new object from
        // the no-argument constructor, made accessible even though it is not public.
        Class.forName("com.minevel.internal.MinevelSdk").let { c ->
            c.getDeclaredField("instance").apply { isAccessible = true }
                .set(null, c.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        }
        // Every URL below is built on this base, so all SDK traffic in these tests reaches this
        // one server.
        val base = server.baseUrl()
        // Served at the endpoint set below plus the app id passed to initializeSdk. The
        // marketPlaceId 7 is what the ads request must echo in the RMN test.
        server.put("/cfg/app1/config", JSONObject()
            .put("dataCollectionUrl", "$base/collect")
            .put("recommendationUrl", "$base/reco")
            .put("userServerUrl", "$base/user")
            .put("rmn", JSONObject().put("marketPlaceId", 7).put("adsUrl", "$base/rmn").put("eventsUrl", "$base/rmnev"))
            .toString())
        // The SDK's configuration address is a manifest setting, as an app would declare it
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.minevel.internal.remoteconfig.endpoint", "$base/cfg") }
        // The manifest metadata has to be in place before this call, since initialization reads
        // the configuration address from it.
        QG.initializeSdk(app, "app1")
        // Blocks until Minevel.getAiqua() returns an object whose class is named AiquaSdk, so no
        // test runs while initialization is still under way.
        waitFor { Minevel.getAiqua().javaClass.simpleName == "AiquaSdk" }
    }

    @After
    fun tearDown() = server.close()

    /**
     * Tries up to 200 times and sleeps 25 ms after each failed check, giving about 5 s of sleep
     * before failing. Idling is required because Robolectric's main looper runs posted tasks only
     * when told to; background threads keep running during the sleep.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun eventsAndAttributesAreStoredEncryptedAndUploadedOnFlush() {
        val qg = QG.getInstance(app)
        // An event with parameters, a value of 12.5 and a currency.
        qg.logEvent("product_viewed", JSONObject().put("id", "p1"), 12.5, "TWD")
        qg.setCustomUserParameter("tier", "gold")
        // Opens the SDK's own database file read-only so the rows can be inspected directly.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("minevel_event_string").path, null, SQLiteDatabase.OPEN_READONLY)
        // Returns every event_string value currently in the table, and closes the cursor through
        // use.
        fun rows() = db.rawQuery("SELECT event_string FROM minevel_event_string", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Two rows are expected: one for the event and one for the user attribute.
        waitFor { rows().size == 2 }
        // Neither the event name nor the attribute value appears in the stored text.
        assertFalse(rows().any { "product_viewed" in it || "gold" in it })

        qg.flush()
        // Waits for both an upload and an empty table, so the stored rows are removed once they
        // have been sent.
        waitFor { server.posted("/collect/app1/data/").isNotEmpty() && rows().isEmpty() }
        // single() requires exactly one POST, so the event and the attribute went up in one
        // request, at indexes 0 and 1.
        val events = JSONObject(server.posted("/collect/app1/data/").single()).getJSONArray("events")
        assertEquals("product_viewed", events.getJSONObject(0).getString("name"))
        assertEquals("p1", events.getJSONObject(0).getJSONObject("parameters").getString("id"))
        assertEquals("gold", events.getJSONObject(1).getString("value"))
    }

    @Test
    fun failedUploadKeepsEventsForTheNextFlush() {
        // With success false the first upload counts as failed, so the event has to stay stored.
        server.put("/collect/app1/data/", """{"success":false}""")
        QG.getInstance(app).logEvent("cart_viewed")
        QG.getInstance(app).flush()
        // Waiting for the first POST before switching the answer keeps the failed reply tied to
        // the first flush.
        waitFor { server.posted("/collect/app1/data/").size == 1 }
        server.put("/collect/app1/data/", """{"success":true}""")
        QG.getInstance(app).flush()
        waitFor { server.posted("/collect/app1/data/").size == 2 }
        // Index 1 is the second request, and it carries the event from the failed batch.
        assertTrue("cart_viewed" in server.posted("/collect/app1/data/")[1])
    }

    @Test
    fun flushesInARowUploadTheEventsOnce() {
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("minevel_event_string").path, null, SQLiteDatabase.OPEN_READONLY)
        QG.getInstance(app).logEvent("cart_viewed")
        // The event must be stored before flushing, or the flushes could find nothing to send.
        waitFor { DatabaseUtils.queryNumEntries(db, "minevel_event_string") == 1L }
        // Going to the background flushes, and so does the activity stopping
        QG.getInstance(app).flush()
        QG.getInstance(app).flush()
        // After the table empties, the 500 ms sleep gives any second upload time to arrive before
        // asserting that there was exactly one POST.
        waitFor { DatabaseUtils.queryNumEntries(db, "minevel_event_string") == 0L }
        Thread.sleep(500)
        assertEquals(1, server.posted("/collect/app1/data/").size)
    }

    @Test
    fun recommendationsAndRmnAdsAreFetchedAndTheirImpressionsClicksLogged() {
        // The recommendation path is built from the app id and the scenario id s1.
        server.put("/reco/api/v1.0/app/app1/scenarios/s1/recommendation", """{"items":[{"id":"p9"}]}""")
        var items: JSONArray? = null
        // The Completion callback sets items on whatever thread answers, and waitFor polls it.
        QG.getInstance(app).getRecommendationWithScenarioId("s1", JSONObject().put("num", 3), Completion { items = it })
        waitFor { items != null }
        assertEquals("p9", items!!.getJSONObject(0).getString("id"))

        server.put("/rmn/v0/proxy/ads", """{"placements":[{"placement_id":1,"ads":[{"ad_id":"a1","product_id":"p1","position":0}]}]}""")
        var banners: PostBannerAdsResponse? = null
        Minevel.getRmn().getBannerAds(1, 2, object : AsyncResult<PostBannerAdsResponse>() {
            override fun onSuccess(result: PostBannerAdsResponse?) { banners = result }
        })
        // Serving ads should also make the SDK post an impression event, so the test waits for
        // both the result and that event.
        waitFor { banners != null && server.posted("/rmnev/v0/proxy/events").isNotEmpty() }
        // The ads request carries marketplace_id 7 from the served configuration.
        assertEquals(7, JSONObject(server.posted("/rmn/v0/proxy/ads").single()).getInt("marketplace_id"))
        val ad = banners!!.placements.single().ads.single()
        // single() checks that exactly one event, an impression, was sent before the click.
        assertEquals("impression", JSONObject(server.posted("/rmnev/v0/proxy/events").single()).getString("event_type"))

        Minevel.getRmn().logProductAdClicked(ad, 1, banners!!.requestId!!)
        // The click is the second event posted, and index 1 carries the ad's id a1.
        waitFor { server.posted("/rmnev/v0/proxy/events").size == 2 }
        assertEquals("a1", JSONObject(server.posted("/rmnev/v0/proxy/events")[1]).getString("ad_id"))
    }

    @Test
    fun sdkPushMessagesAreShownAndOthersLeftToTheApp() {
        val qg = QG.getInstance(app)
        // The SDK's payload is JSON in the message field, marked with source QG, with notification
        // id 5 and the title Sale.
        val sdkMessage = RemoteMessage.Builder("app@fcm").addData("from", "123")
            .addData("message", """{"source":"QG","notificationId":5,"title":"Sale","message":"20% off"}""").build()
        val appMessage = RemoteMessage.Builder("app@fcm").addData("from", "123").addData("type", "news").build()
        // A message without that payload returns false, leaving it to the app.
        assertFalse(qg.handleRemoteMessage(appMessage))
        assertTrue(qg.handleRemoteMessage(sdkMessage))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { manager.allNotifications.isNotEmpty() }
        // The notification is posted under the payload's notificationId, 5, with the payload's
        // title.
        assertEquals("Sale", shadowOf(manager.getNotification(5)).contentTitle)
    }

    @Test
    fun webBridgesAnswerThePage() {
        server.put("/rmn/v0/proxy/ads", """{"placements":[{"placement_id":3,"ads":[{"ad_id":"a2","product_id":"p2"}]}]}""")
        val webView = WebView(app)
        // The bridges may be registered after this call returns, hence the wait for rmnMobileSdk.
        QG.getInstance(app).addJavaScriptInterface(webView)
        val shadow = shadowOf(webView)
        waitFor { shadow.getJavascriptInterface("rmnMobileSdk") != null }
        val rmn = shadow.getJavascriptInterface("rmnMobileSdk")
        // Called by reflection because the bridge's class is not referenced here. The arguments
        // are a request id of pr1 and the numbers 3 and 1.
        rmn.javaClass.getMethod("getBanners", String::class.java, Int::class.java, Int::class.java).invoke(rmn, "pr1", 3, 1)
        // The answer reaches the page as evaluated JavaScript that names resolveGetBanners and
        // includes the request id pr1.
        waitFor { shadow.lastEvaluatedJavascript?.contains("resolveGetBanners") == true }
        assertTrue(shadow.lastEvaluatedJavascript.contains("\"pr1\""))

        val aiq = shadow.getJavascriptInterface("aiqMobileSdk")
        aiq.javaClass.getMethod("logEvent", String::class.java, String::class.java).invoke(aiq, "web_event", """{"k":"v"}""")
        aiq.javaClass.getMethod("flush").invoke(aiq)
        // Events logged from the page are uploaded through the same collection path as native
        // ones.
        waitFor { server.posted("/collect/app1/data/").any { "web_event" in it } }
    }

    @Test
    fun serverCampaignShowsOverTheCurrentActivityAndItsButtonActs() {
        // Copies a bundled drawable into the cache, so the campaign's icon is a local file URI and
        // needs no download.
        val icon = java.io.File(app.cacheDir, "icon.png").apply { writeBytes(app.resources.openRawResource(com.syleza.qg.R.drawable.inapp_close_button).readBytes()) }
        val campaign = JSONObject().put("notificationId", 41).put("trigger", "cart_viewed").put("iconUrl", icon.toURI().toString())
            .put("fbCreative", JSONObject().put("template", JSONObject().put("size", "small").put("actionBar", JSONObject()
                .put("actions", JSONArray().put(JSONObject().put("label", "Shop").put("link", "pxgo://sale"))))))
        // The user server answers with this campaign in its inApp list.
        server.put("/user", JSONObject().put("inApp", JSONArray().put(campaign)).toString())
        QG.initializeInApp(app)
        // initializeInApp fetches campaigns in the background, so the test waits until the
        // repository holds this one.
        waitFor { "cart_viewed" in com.minevel.aiqua.sdk.repo.CampaignRepository(app).getCampaigns().toString() }
        // setup() creates, starts and resumes the activity, so it can host the campaign.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        QG.getInstance(app).logEvent("cart_viewed")
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        waitFor { content.childCount == 1 }
        // The added child is a layout with exactly one WebView among its children; single throws
        // on none or on more than one.
        val webView = (content.getChildAt(0) as ViewGroup).let { layout -> (0 until layout.childCount).map(layout::getChildAt).single { it is WebView } as WebView }
        // The campaign stays hidden until its page reports that it has loaded.
        assertEquals(View.GONE, webView.visibility)

        // The template page reports itself loaded: the campaign expands over the activity
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("onPageLoaded").invoke(bridge)
        waitFor { webView.visibility == View.VISIBLE }
        // The returned URL points at a local file whose bytes match the icon.
        val imageUrl = bridge.javaClass.getMethod("getImageUrl", String::class.java).invoke(bridge, icon.toURI().toString()) as String
        assertTrue(java.io.File(android.net.Uri.parse(imageUrl).path!!).readBytes().contentEquals(icon.readBytes()))

        // Its button opens the link and closes the campaign
        bridge.javaClass.getMethod("onActionButtonClicked", Int::class.java).invoke(bridge, 0)
        // Zero children means the campaign view was removed from the activity.
        waitFor { content.childCount == 0 }
        // The action's link is started as an activity with that link as its data.
        assertEquals("pxgo://sale", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun htmlCampaignClosedForGoodIsNotShownAgain() {
        val icon = java.io.File(app.cacheDir, "icon.png").apply { writeBytes(app.resources.openRawResource(com.syleza.qg.R.drawable.inapp_close_button).readBytes()) }
        // An HTML campaign whose only element carries the aiq-close-kill attribute.
        val campaign = JSONObject().put("notificationId", 42).put("iconUrl", icon.toURI().toString()).put("html", "<a aiq-close-kill>x</a>")
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        QG.getInstance(app).displayInAppCampaign(activity, campaign)
        // Read straight away without waiting, so the campaign view has to be in place when
        // displayInAppCampaign returns.
        val webView = (content.getChildAt(0) as ViewGroup).let { layout -> (0 until layout.childCount).map(layout::getChildAt).single { it is WebView } as WebView }
        // Robolectric's WebView loads no page, so the client's page-finished callback is called by
        // hand, and its URL is arbitrary.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://google.com")
        waitFor { webView.visibility == View.VISIBLE }

        val page = shadowOf(webView).getJavascriptInterface("aiqMobileSdk")
        // A sendData call with the last flag true closes the campaign for good, as the test's name
        // puts it.
        page.javaClass.getMethod("sendData", String::class.java, String::class.java, Boolean::class.java, Boolean::class.java)
            .invoke(page, "", "", false, true)
        waitFor { content.childCount == 0 }
        // After the looper idles, showing the same campaign again adds nothing to the activity.
        QG.getInstance(app).displayInAppCampaign(activity, campaign)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, content.childCount)
    }
}
