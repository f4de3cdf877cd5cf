/*
 * Runs the SDK the way an app would, as a single Robolectric method that prints what came back
 * rather than asserting. It serves the configuration, a campaign, recommendations and ads from
 * SdkServer, and points the AiDeal section at an AiDealServer socket server. The order matters:
 * the served answers and the manifest metadata come before initializeSdk, the screen exists before
 * AiDeal logging starts, and inbox storage is enabled before the push arrives. The final flush
 * waits for the collection uploads and both RMN events, then prints everything the two servers
 * recorded. until is the polling loop every step relies on.
 */
package com.syleza.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.Attributes
import com.minevel.sdk.aideal.PageType
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdkserver.AiDealServer
import sdkserver.SdkServer

/**
 * The marketing SDK as an app uses it: initialized with an app id, then each public job once, against
 * the SDK servers' stand-ins (SdkServer, AiDealServer); prints what came back. Not a test.
 * Run: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner::class)
class SdkExample {
    /**
     * Both servers are closed when run returns or throws, the AiDeal server first.
     */
    @Test
    fun run() = SdkServer().use { server -> AiDealServer().use { aiDeal ->
        val app: Application = ApplicationProvider.getApplicationContext()
        // The servers' part: the SDK's configuration, a campaign (its icon a local file), recommendations and ads
        val base = server.baseUrl()
        // Besides the services used in the tests, the configuration points the AiDeal section at
        // the socket server's URL.
        server.put("/cfg/app1/config", JSONObject().put("dataCollectionUrl", "$base/collect").put("userServerUrl", "$base/user")
            .put("recommendationUrl", "$base/reco")
            .put("rmn", JSONObject().put("marketPlaceId", 7).put("adsUrl", "$base/rmn").put("eventsUrl", "$base/rmnev"))
            .put("aiDeal", JSONObject().put("url", aiDeal.url).put("extJsUrl", "$base/ext").put("dia", "key1")).toString())
        val icon = java.io.File(app.cacheDir, "icon.png").apply { writeBytes(app.resources.openRawResource(com.syleza.qg.R.drawable.inapp_close_button).readBytes()) }
        // An HTML campaign triggered by cart_viewed.
        server.put("/user", JSONObject().put("inApp", JSONArray().put(JSONObject().put("notificationId", 41).put("trigger", "cart_viewed")
            .put("iconUrl", icon.toURI().toString()).put("html", "<p>20% off today</p>"))).toString())
        server.put("/reco/api/v1.0/app/app1/scenarios/s1/recommendation", """{"items":[{"id":"p9","name":"Green tea"}]}""")
        server.put("/rmn/v0/proxy/ads", """{"placements":[{"placement_id":1,"ads":[{"ad_id":"a1","product_id":"p1"}]}]}""")
        // The app's manifest setting that points the SDK at its servers
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.minevel.internal.remoteconfig.endpoint", "$base/cfg") }

        QG.initializeSdk(app, "app1")
        val qg = QG.getInstance(app)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Fifty rows give the screen content that can actually be scrolled.
        val list = ListView(screen).apply { adapter = ArrayAdapter(screen, android.R.layout.simple_list_item_1, List(50) { "item $it" }) }
        screen.setContentView(list)

        // AiDeal: the screen's behaviour, a cart action
        Minevel.getAiDeal().startLogging(screen, list, Attributes.Builder().pageType(PageType.ITEM).build())
        // Waits until the socket server has recorded the init event.
        until { aiDeal.received("init").isNotEmpty() }
        // The 300-pixel scroll gives the behaviour log something to report.
        list.scrollTo(0, 300)
        Minevel.getAiDeal().logAction(Action.DidAddToCart)
        until { aiDeal.received("behavior").isNotEmpty() }
        Minevel.getAiDeal().stopLogging(screen)

        var items: JSONArray? = null
        qg.getRecommendationWithScenarioId("s1", JSONObject().put("num", 3), Completion { items = it })
        until { items != null }
        println("recommendations: $items")

        var ads: PostBannerAdsResponse? = null
        Minevel.getRmn().getBannerAds(1, 2, object : AsyncResult<PostBannerAdsResponse>() {
            override fun onSuccess(result: PostBannerAdsResponse?) { ads = result }
        })
        until { ads != null }
        val ad = ads!!.placements.single().ads.single()
        println("ads: ${ad.adId} for product ${ad.productId}")
        // This click is the second RMN event, which the wait at the end counts.
        Minevel.getRmn().logProductAdClicked(ad, 1, ads!!.requestId!!)

        // Names the activity that the campaign should be shown over.
        QG.setInAppCurrActivity(screen)
        qg.logEvent("cart_viewed", JSONObject().put("items", 2))
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // Two children: the list set as content, plus the campaign view added over it at index 1.
        until { content.childCount == 2 }
        println("in-app campaign shown: ${content.getChildAt(1).javaClass.simpleName}")

        // The SDK's push message (the device's part) goes to the inbox
        qg.enablePushNotificationStorage()
        qg.handleRemoteMessage(RemoteMessage.Builder("app@fcm").addData("from", "123")
            .addData("message", """{"source":"QG","notificationId":5,"title":"Sale","message":"20% off"}""").build())
        var fetched = false
        // The callback's first argument says whether the fetch succeeded.
        QG.fetchInboxMessages(app) { success, _ -> fetched = success }
        until { fetched && QG.getInboxes(true, false, false).isNotEmpty() }
        QG.getInboxes(true, false, false).forEach { println("inbox: ${it.title} - ${it.text}") }

        qg.flush()
        // Waits for the cart_viewed upload and for two RMN events, the impression and the click.
        until { server.posted("/collect/app1/data/").any { "cart_viewed" in it } && server.posted("/rmnev/v0/proxy/events").size == 2 }
        // Flattens the events arrays of every collection request into one list.
        server.posted("/collect/app1/data/").flatMap { body -> JSONObject(body).getJSONArray("events").let { a -> List(a.length()) { a.getJSONObject(it) } } }
            .forEach { println("data collection got: ${it.getString("type")} ${it.getString("name")}") }
        server.posted("/rmnev/v0/proxy/events").forEach { println("RMN events got: ${JSONObject(it).getString("event_type")}") }
        listOf("init", "minevel_id", "cart_button_click", "behavior").forEach { e -> aiDeal.received(e).forEach { println("AiDeal server got $e: $it") } }
    } }

    /**
     * Up to 400 rounds with a 25 ms sleep each, about 10 s in all, and then error throws
     * IllegalStateException.
     */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("no answer")
    }
}
