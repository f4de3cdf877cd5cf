/*
 * Drives a vertical, page-snapping RecyclerView of videos and plays only the page that has come
 * fully to rest. Every scroll callback funnels into onPageSettled, which stops and collapses the
 * previous page, stores the new position in current, and starts it unless paused is set. Near the
 * end it asks ShortVideoHttpMgr for more. The adapter reports taps back through AdapterListener:
 * collect and score go to the server and then redraw one position, while product and channel taps
 * pass to the ShortVideoCallback. The host calls pause, resume and release from its own lifecycle.
 */
package com.gc.pxgo.shortvideo.view

import M3.n_2
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.shortvideo.adapter.ShortVideoPlayAdapter
import com.gc.pxgo.shortvideo.core.ShortVideoHttpMgr
import com.gc.pxgo.shortvideo.model.ArticleScoreResp
import com.gc.pxgo.shortvideo.model.OnOffCollectResp
import com.gc.pxgo.shortvideo.model.Video
import com.gc.pxgo.shortvideo.model.VideoListResp
import kotlinx.coroutines.launch

/**
 * The vertical feed: one video a page, swiped with a snap; the settled page plays, and reaching the
 * last pages loads the next one from the server. Collect and score go to the server for members.
 */
class ShortVideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ShortVideoPlayAdapter.AdapterListener {

    /**
     * Implemented by the host and set through setClickCallback. Product clicks receive the video's
     * articleViewId, and channel clicks receive the publisher's memberId as text. onShowDialog is
     * used whenever login or membership is missing.
     */
    interface ShortVideoCallback {
        fun onProductClick(paramString: String)
        fun onChannelClick(paramString: String)
        fun onShowDialog()
    }

    /**
     * Supplies AuthDataStoreManager to this view; its only use here is the login check in
     * onCollectClick.
     */
    interface PxVideoItemViewEntryPoint {
        fun authDataStoreManager(): AuthDataStoreManager
    }

    private val authDataStoreManager = n_2.q(context.applicationContext, PxVideoItemViewEntryPoint::class.java).authDataStoreManager()
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = ShortVideoPlayAdapter(context, this)
    val recyclerView = RecyclerView(context)
    private var callback: ShortVideoCallback? = null
    /**
     * Adapter position of the page now playing, or NO_POSITION when none is. onPageSettled
     * compares against it, so repeated idle callbacks for the same page do nothing.
     */
    private var current = RecyclerView.NO_POSITION
    /**
     * Set by pause and cleared by resume. While it is set, a newly settled page is still recorded
     * in current but not started, so resume can start it later.
     */
    private var paused = false

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Snaps each fling to exactly one page, which lets findFirstCompletelyVisibleItemPosition
        // return the page the user landed on.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onPageSettled()
            }

            // onScrolled with an idle state covers jumps made in code, such as scrollToPosition(0)
            // after new data, which need not pass through a scroll-state change.
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) onPageSettled()
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the list; the same videos again (after a member reload) only redraw their state. */
    fun setDataSource(videos: List<Video?>) {
        val list = videos.filterNotNull()
        // Compares object identity index by index, so re-sent objects keep playback and scroll and
        // only rebind their state. If the adapter has grown to 15 through loadMore and the same
        // first 10 objects arrive again, this refresh path is still taken. An empty list always
        // resets.
        if (list.isNotEmpty() && list.withIndex().all { (i, v) -> adapter.videos.getOrNull(i) === v }) {
            adapter.refreshState()
            return
        }
        // The old page is stopped before the data is replaced, because after setData the holder at
        // current may belong to a different video.
        stopCurrent()
        adapter.setData(list)
        // current is NO_POSITION at this point, so the next settle on page 0 counts as a new page
        // and starts playback.
        recyclerView.scrollToPosition(0)
    }

    fun setClickCallback(callback: ShortVideoCallback) {
        this.callback = callback
    }

    fun pause() {
        paused = true
        // Only the holder at current is touched; if it is not bound or laid out, itemAt returns
        // null and nothing happens.
        itemAt(current)?.pausePlayback()
    }

    fun resume() {
        paused = false
        itemAt(current)?.startPlayback()
    }

    fun release() {
        stopCurrent()
        // The adapter is detached only after stopCurrent, because itemAt needs the bound view
        // holders to reach the playing item.
        recyclerView.adapter = null
    }

    /**
     * Returns null for NO_POSITION, for a position with no laid-out holder, or for a holder of
     * another type.
     */
    private fun itemAt(position: Int) =
        (recyclerView.findViewHolderForAdapterPosition(position) as? ShortVideoPlayAdapter.ViewHolder)?.item

    private fun stopCurrent() {
        itemAt(current)?.stopPlayback()
        current = RecyclerView.NO_POSITION
    }

    private fun onPageSettled() {
        // A mid-scroll state in which no page is fully visible yields NO_POSITION and is ignored.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION || position == current) return
        itemAt(current)?.let { it.stopPlayback(); it.collapse() }
        current = position
        if (!paused) itemAt(position)?.startPlayback()
        // With PRELOAD 2 and 10 items, settling on index 8 or 9 calls loadMore, and each new
        // position in that range calls it again.
        if (position >= adapter.itemCount - PRELOAD) loadMore()
    }

    private fun loadMore() {
        val mgr = ShortVideoHttpMgr.getInstance()
        mgr.loadMore(object : ShortVideoHttpMgr.Listener {
            override fun onSuccess(o: Any?) {
                // The response is cast to VideoListResp.Data, and null entries are dropped before
                // the member flags are applied.
                val videos = (o as VideoListResp.Data).videoList.orEmpty().filterNotNull()
                // The member's flags, as PxVideoFragment sets them on the first page.
                for (video in videos) {
                    val id = video.articleId ?: continue
                    if (mgr.getCollectedArticles().containsKey(id)) video.collected = true
                    mgr.getScoredArticles()[id]?.let { video.myScore = it.articleScore }
                }
                adapter.addData(videos)
            }

            // A failed load is ignored; the next settle near the end asks again.
            override fun onFailure(s: String?) {}
        })
    }

    override fun onLoginRequired() {
        callback?.onShowDialog()
    }

    override fun onCollectClick(position: Int) {
        val video = adapter.videos.getOrNull(position) ?: return
        val id = video.articleId ?: return
        // The membership check and request run in the lifecycle scope of the owner found on this
        // view's tree; if no owner is found, the tap is dropped.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            if (!authDataStoreManager.getIsLogin() || !ShortVideoHttpMgr.getInstance().isMember()) {
                callback?.onShowDialog()
                return@launch
            }
            // The new state is taken from the local flag, but the flag changes only when the
            // server succeeds, so a failed request leaves the display as it was.
            val on = !video.collected
            ShortVideoHttpMgr.getInstance().onOffCollect(id, on, object : ShortVideoHttpMgr.Listener {
                override fun onSuccess(o: Any?) {
                    video.collected = on
                    // The collect count comes from the server's beCollectedNum rather than being
                    // counted locally.
                    video.collectNum = (o as OnOffCollectResp.Data).beCollectedNum
                    adapter.refreshState(position)
                }

                override fun onFailure(s: String?) {}
            })
        }
    }

    override fun onScore(position: Int, score: Int) {
        val video = adapter.videos.getOrNull(position) ?: return
        val id = video.articleId ?: return
        ShortVideoHttpMgr.getInstance().articleScore(id, score, object : ShortVideoHttpMgr.Listener {
            override fun onSuccess(o: Any?) {
                video.myScore = score.toDouble()
                // myScore keeps the user's own score, while articleScore takes the value the
                // server returns; the position is then redrawn.
                video.articleScore = (o as ArticleScoreResp.Data).articleScore
                adapter.refreshState(position)
            }

            override fun onFailure(s: String?) {}
        })
    }

    override fun onProductClick(position: Int) {
        adapter.videos.getOrNull(position)?.articleViewId?.let { callback?.onProductClick(it) }
    }

    override fun onChannelClick(position: Int) {
        // memberId is passed to the callback as text; a video with no publisher or memberId is
        // ignored.
        adapter.videos.getOrNull(position)?.publisher?.memberId?.let { callback?.onChannelClick(it.toString()) }
    }

    companion object {
        // Loading starts when the settled page is this close to the end.
        private const val PRELOAD = 2
    }
}
