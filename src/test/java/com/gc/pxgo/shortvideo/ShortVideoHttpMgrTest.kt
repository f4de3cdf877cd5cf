/*
 * Checks ShortVideoHttpMgr's feed paging, collect and score calls and play-record upload against a
 * VideoServer started for each test instance. The manager comes from getInstance, so setUp points
 * its baseUrl at this server and releases it before each test. Every request then goes through
 * call(), which passes the manager a listener and idles the main looper until that listener fires
 * or five seconds pass.
 */
package com.gc.pxgo.shortvideo

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.model.ArticleScoreResp
import com.gc.pxgo.shortvideo.model.OnOffCollectResp
import com.gc.pxgo.shortvideo.model.VideoListResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import videoserver.VideoServer

/** The feed's paging and the member's collect / score state against the short-video server. */
@RunWith(AndroidJUnit4::class)
class ShortVideoHttpMgrTest {
    private val server = VideoServer().start()
    private val mgr = ShortVideoHttpMgr.getInstance()

    @Before
    fun setUp() {
        ShortVideoHttpMgr.baseUrl = server.baseUrl
        // The same instance serves every test, so it is released before any call; release also
        // sends and empties pending play records, as the last test shows.
        mgr.release("")
    }

    @After
    fun tearDown() = server.stop()

    /** Runs a call and waits (idling the main looper) for its listener; returns (ok, value). */
    private fun call(block: (ShortVideoHttpMgr.Listener) -> Unit): Pair<Boolean, Any?> {
        var result: Pair<Boolean, Any?>? = null
        block(object : ShortVideoHttpMgr.Listener {
            override fun onSuccess(o: Any?) { result = true to o }
            override fun onFailure(s: String?) { result = false to s }
        })
        val end = System.currentTimeMillis() + 5000
        // The main looper is idled on each pass so that callbacks posted to it can run; if neither
        // callback fires within 5 s, the call counts as a failure with the message "timeout".
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result ?: (false to "timeout")
    }

    /**
     * Only a success value can be read here: the cast expects VideoListResp.Data and fails on a
     * failure's message.
     */
    private fun ids(r: Pair<Boolean, Any?>) = (r.second as VideoListResp.Data).videoList!!.map { it!!.articleId }

    @Test
    fun feedOpensAtTheArticleAndPagesOnUntilTheEnd() {
        // Paging is five at a time: opening at v103 gives 103 to 107, the next page 108 to 112,
        // and the page after that is empty, which clears hasMore.
        assertEquals(listOf(103, 104, 105, 106, 107), ids(call { mgr.getVideoList(0, "v103", it) }))
        assertEquals(listOf(108, 109, 110, 111, 112), ids(call { mgr.loadMore(it) }))
        assertEquals(emptyList<Int>(), ids(call { mgr.loadMore(it) }))
        assertFalse(mgr.hasMore)
        // After the last page further swipes ask nothing; a new list starts paging again.
        assertEquals(listOf(101, 102, 103, 104, 105), ids(call { mgr.getVideoList(0, "", it) }))
        assertTrue(mgr.hasMore)
    }

    @Test
    fun collectAndScoreChangeTheServerAndTheMemberState() {
        // Member 5, under another token, first collects 104 and scores it 2, so the counts below
        // include a second member.
        assertTrue(call { mgr.getMemberStateInfo(5, "Bearer other", it) }.first)
        call { mgr.onOffCollect(104, true, it) }
        call { mgr.articleScore(104, 2, it) }

        assertTrue(call { mgr.getMemberStateInfo(6, "Bearer me", it) }.first)
        assertTrue(mgr.getCollectedArticles().isEmpty())
        val on = call { mgr.onOffCollect(104, true, it) }
        assertEquals(2, (on.second as OnOffCollectResp.Data).beCollectedNum)
        // Collecting again does not count twice.
        assertEquals(2, (call { mgr.onOffCollect(104, true, it) }.second as OnOffCollectResp.Data).beCollectedNum)
        // The score returned is both members' average, (2 + 4) / 2 = 3.0, and a score of 6 is
        // refused.
        assertEquals(3.0, (call { mgr.articleScore(104, 4, it) }.second as ArticleScoreResp.Data).articleScore!!, 0.0)
        assertFalse(call { mgr.articleScore(104, 6, it) }.first)

        // A fresh member-state load brings back what the server keeps.
        call { mgr.getMemberStateInfo(6, "Bearer me", it) }
        assertTrue(mgr.getCollectedArticles().containsKey(104))
        assertEquals(4.0, mgr.getScoredArticles()[104]!!.articleScore, 0.0)

        // Uncollecting leaves only member 5's collect and removes 104 from the local state.
        assertEquals(1, (call { mgr.onOffCollect(104, false, it) }.second as OnOffCollectResp.Data).beCollectedNum)
        assertFalse(mgr.getCollectedArticles().containsKey(104))
    }

    @Test
    fun withoutAMemberTokenCollectIsRefusedAndPlayRecordsGoUnderTheToken() {
        val refused = call { mgr.onOffCollect(104, true, it) }
        assertEquals(false to "login required", refused)
        assertFalse(mgr.getCollectedArticles().containsKey(104))

        // A play record for 105 is queued by hand, and release sends it under the given token; no
        // listener reports this, so the loop below polls the server's list.
        mgr.playRecords[105] = "1700000000000"
        mgr.release("Bearer me")
        val end = System.currentTimeMillis() + 5000
        while (server.articles.first { it.articleId == 105 }.plays.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(5)
        assertEquals(listOf("Bearer me"), server.articles.first { it.articleId == 105 }.plays)
        assertTrue(mgr.playRecords.isEmpty())
    }
}
