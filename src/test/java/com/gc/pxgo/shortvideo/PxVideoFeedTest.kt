package com.gc.pxgo.shortvideo

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.R
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.view.PxVideoActivity
import com.gc.pxgo.shortvideo.view.ShortVideoView
import com.gc.pxgo.shortvideo.view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import videoserver.VideoServer

/** The short-video feed job from the app's start: the home page opens it, it pages, a product page opens above it, back closes that. */
@RunWith(AndroidJUnit4::class)
class PxVideoFeedTest : AppDriver() {
    private val server = VideoServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { if (cond()) return; act("wait 100") }
        check(cond()) { "timed out waiting for $what" }
    }

    private fun feed() = activity.findViewById<ShortVideoView>(R.id.short_video_view).recyclerView
    private fun item(pos: Int): View = feed().findViewHolderForAdapterPosition(pos)!!.itemView
    private fun pages() = (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<WebViewFragment>()

    @Test
    fun homePageOpensTheFeedWhichPagesAndOpensProducts() {
        ShortVideoHttpMgr.baseUrl = server.baseUrl
        start()
        act("wait 3000")
        act("""js pxpayWeb.openShortVideo {"articleViewId":"v103","memberId":1,"modelType":0,"mwebToken":"mw"}""")
        act("wait 500")
        assertTrue(activity is PxVideoActivity)
        waitFor("first page") { feed().adapter?.itemCount == 5 && feed().findViewHolderForAdapterPosition(0) != null }
        assertEquals("Recipe of video 103", item(0).findViewById<android.widget.TextView>(R.id.tv_recipe_content).text)

        // Swiping near the end of the page loads the next one.
        feed().scrollToPosition(3)
        waitFor("second page") { feed().adapter?.itemCount == 10 }

        // A guest's collect asks for login and changes nothing on the server.
        waitFor("item 3") { feed().findViewHolderForAdapterPosition(3) != null }
        item(3).findViewById<View>(R.id.layout_heart).performClick()
        act("wait 300")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.signUpButton) != null)
        assertEquals(0, server.articles.first { it.articleId == 106 }.collectNum)
        dialog.cancel()

        // The product opens its page above the feed, with the page's own bridge; back closes it.
        item(3).findViewById<View>(R.id.layout_product).performClick()
        waitFor("product page") { pages().isNotEmpty() }
        val web = pages().first().requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://shop.example/mweb/#/app-isolate/video-article-products/v106?system=shop&mwebToken=mw",
            shadowOf(web).lastLoadedUrl)
        act("js pxpayWeb.putJWTToken jwt1")
        act("back")
        waitFor("back to feed") { pages().isEmpty() }
        assertFalse(activity.isFinishing)
    }
}
