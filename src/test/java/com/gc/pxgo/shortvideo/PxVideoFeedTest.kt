package com.gc.pxgo.shortvideo

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.R
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.view.PxVideoActivity
import com.gc.pxgo.shortvideo.view.ShortVideoView
import com.gc.pxgo.shortvideo.view.WebViewFragment
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import videoserver.VideoServer

/** The short-video feed job: open, load from the server, swipe to load more, collect, product page, back. */
@RunWith(AndroidJUnit4::class)
class PxVideoFeedTest {
    private val server = VideoServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun feedLoadsPagesCollectsAndOpensProducts() {
        ShortVideoHttpMgr.baseUrl = server.baseUrl
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val store = EntryPointAccessors.fromApplication(app, ShortVideoView.PxVideoItemViewEntryPoint::class.java)
            .authDataStoreManager()
        runBlocking {
            store.setIsLogin(true)
            store.setPxGoToken("Bearer me")
        }
        server.collects["Bearer me"] = mutableSetOf(104)
        val json = """{"articleViewId":"v103","memberId":6,"modelType":0,"mwebToken":"mw"}"""
        val intent = PxVideoActivity.createIntent(app, "https://shop.example/mweb/", "token", json)
        val activity = Robolectric.buildActivity(PxVideoActivity::class.java, intent).setup().get()

        val feed = activity.findViewById<ShortVideoView>(R.id.short_video_view)
        val list = feed.recyclerView
        waitFor("first page") { list.adapter?.itemCount == 5 }
        fun item(pos: Int) = list.findViewHolderForAdapterPosition(pos)!!.itemView
        // The member's collected article shows as collected.
        waitFor("layout") { list.findViewHolderForAdapterPosition(1) != null || list.childCount > 0 }
        list.scrollToPosition(1)
        waitFor("page 2") { list.findViewHolderForAdapterPosition(1) != null }
        assertTrue(item(1).findViewById<com.google.android.material.checkbox.MaterialCheckBox>(R.id.ic_heart).isChecked)

        // Swiping near the end loads the next page.
        list.scrollToPosition(3)
        waitFor("second page") { list.adapter?.itemCount == 10 }

        // Collect on the shown video changes the server.
        waitFor("item 4") { list.findViewHolderForAdapterPosition(3) != null }
        item(3).findViewById<View>(R.id.layout_heart).performClick()
        waitFor("collect") { server.articles.first { it.articleId == 106 }.collectNum == 1 }
        assertEquals(setOf(104, 106), server.collects["Bearer me"])

        // A product opens the product page above the feed; back closes it.
        item(3).findViewById<View>(R.id.layout_product).performClick()
        waitFor("product page") { activity.supportFragmentManager.fragments.any { it is WebViewFragment } }
        val web = activity.supportFragmentManager.fragments.first { it is WebViewFragment }.requireView()
            .findViewById<android.webkit.WebView>(R.id.web_view)
        assertEquals("https://shop.example/mweb/#/app-isolate/video-article-products/v106?system=shop&mwebToken=mw",
            shadowOf(web).lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back to feed") { activity.supportFragmentManager.fragments.none { it is WebViewFragment } }
        assertFalse(activity.isFinishing)

        // The page's rollbackWebview closes the feed with the url for the opening web view.
        activity.openWebViewFragment("https://shop.example/mweb/#/x")
        waitFor("page") { activity.supportFragmentManager.fragments.any { it is WebViewFragment } }
        WebViewFragment.JavaScriptInterface(activity, store).rollbackWebview("https://shop.example/mweb/#/channel")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://shop.example/mweb/#/channel", result.getStringExtra("urlResult"))
        assertTrue(result.getBooleanExtra("rollbackWebView", false))
    }
}
