/*
 * Replaces Firebase's logEvent and the Facebook SDK's AppEventQueue.add with shadows that append
 * to static lists, then fires bridge calls from the page and reads those lists. The lists live in
 * companion objects and are not cleared in this code, so event() takes the last matching entry and
 * the Facebook check filters by currency. Both tests first pass the home page's bridge and then
 * open a "recipe" page, so the same calls are checked on the common page's bridge.
 */
package com.gc.pxgo.home

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.BackendServer

/** Google's analytics service needs Play services, absent here: this keeps the events the app hands it. */
@Implements(FirebaseAnalytics::class)
class AnalyticsSink {
    /**
     * A null params Bundle is stored as an empty Bundle, so event() always has a Bundle to return.
     */
    @Implementation fun logEvent(name: String, params: Bundle?) { events += name to (params ?: Bundle()) }
    /**
     * A copy-on-write list, so the test can iterate it while app threads append.
     */
    companion object { val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Bundle>>() }
}

/** Facebook's event service is out of reach here: this keeps the events the SDK queues for it. */
@Implements(AppEventQueue::class)
class FacebookSink {
    companion object {
        val events = java.util.concurrent.CopyOnWriteArrayList<AppEvent>()
        /**
         * Only the event is kept; the token and app-id pair is dropped.
         */
        @JvmStatic @Implementation fun add(pair: AccessTokenAppIdPair, event: AppEvent) { events += event }
    }
}

/** The page's events (home, then common page): Firebase (named, with items, unnamed) and click logs to the collector. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [AnalyticsSink::class, FacebookSink::class])
class PageEventsTest : AppDriver() {
    /**
     * Returns the most recent event with this name; throws NoSuchElementException if none was
     * logged.
     */
    private fun event(name: String) = AnalyticsSink.events.last { it.first == name }.second

    @Test fun pageEventsReachAnalyticsAndTheLogCollector() {
        start()
        act("wait 6000")
        act("""js pxpayWeb.logEvent {"name":"view_item","parameters":{"currency":"TWD","items":[{"item_id":"A1","quantity":2}]}}""")
        act("""js pxpayWeb.logEvent {"name":"screen_view","parameters":{"screen_name":"home"}}""")
        act("""js pxpayWeb.logEvent {"parameters":{"screen_name":"home"}}""") // no name
        act("""js pxpayWeb.postMessage {"details":{"element":"banner-7"}}""")
        act("wait 1500")
        val item = event("view_item")
        assertEquals("TWD", item.getString("currency"))
        val items = item.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.map { it as Bundle }
        // The JSON quantity 2 is read back as a Long from each item Bundle in the items array.
        assertEquals(listOf("A1" to 2L), items.map { it.getString("item_id") to it.getLong(FirebaseAnalytics.Param.QUANTITY) })
        assertEquals("home", event("screen_view").getString("screen_name"))
        assertEquals("""{"parameters":{"screen_name":"home"}}""", event("addPXECEventError").getString("errorJsonString"))
        // The postMessage click arrives in the server's collected logs as a "web_user_click" entry
        // that names the element.
        assertTrue(BackendServer.store.logs.any { "web_user_click" in it && "banner-7" in it })
        // cart and purchase go to Facebook's app events
        act("""js pxpayWeb.logAddToCartEvent {"value":120.5,"content_type":"product","contents":"A1","currency":"TWD"}""")
        act("""js pxpayWeb.logPurchaseEvent {"num_items":2,"value":9.99,"content_type":"product","contents":"A1,B2","currency":"TWD"}""")
        act("wait 1500")
        // Destructuring takes the first two TWD events, in call order: cart, then purchase.
        // Filtering by currency drops other events the SDK queues.
        val (cart, purchase) = FacebookSink.events.map { it.getJSONObject() }.filter { it.optString("fb_currency") == "TWD" }
        // _valueToSum comes back as the string "120.5".
        assertEquals(listOf("fb_mobile_add_to_cart", "120.5", "product"), listOf(cart.getString("_eventName"), cart.getString("_valueToSum"), cart.getString("fb_content_type")))
        assertEquals(listOf("fb_mobile_purchase", "9.99", "2"), listOf(purchase.getString("_eventName"), purchase.getString("_valueToSum"), purchase.getString("fb_num_items")))
        // the common page's bridge hands them on alike
        act("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/recipe\"}"); act("wait 1500")
        act("""js pxpayWeb.logEvent {"name":"add_to_cart","parameters":{"items":[{"item_id":"B2","quantity":1}]}}""")
        act("""js pxpayWeb.logEvent {"name":"share","parameters":{"method":"line"}}""")
        act("""js pxpayWeb.postMessage {"details":{"element":"recipe-9"}}""")
        act("wait 1500")
        // The item's quantity 1 reaches Firebase through the common page's bridge, just as on the
        // home page.
        assertEquals(1L, (event("add_to_cart").getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.single() as Bundle).getLong(FirebaseAnalytics.Param.QUANTITY))
        assertEquals("line", event("share").getString("method"))
        assertTrue(BackendServer.store.logs.any { "recipe-9" in it })
    }

    /** An item-type event whose page sends no items is still logged, on the home page and on the common page. */
    @Test fun anItemEventWithoutItemsIsStillLogged() {
        start()
        act("wait 6000")
        // acts runs each command separated by ";" in turn. This item-type event carries no items
        // array.
        acts("""js pxpayWeb.logEvent {"name":"view_promotion","parameters":{"promotion_id":"P1"}};wait 1500""")
        assertEquals("P1", event("view_promotion").getString("promotion_id"))
        acts("js pxpayWeb.openPage {\"type\":\"recipe\",\"url\":\"https://portal.example/recipe\"};wait 1500")
        acts("""js pxpayWeb.logEvent {"name":"select_promotion","parameters":{"promotion_id":"P2"}};wait 1500""")
        // The same check passes through the common page's bridge.
        assertEquals("P2", event("select_promotion").getString("promotion_id"))
    }
}
