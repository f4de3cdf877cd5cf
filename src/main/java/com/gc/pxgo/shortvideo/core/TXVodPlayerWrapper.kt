/*
 * Wraps one looping TXVodPlayer for a fixed url. The started flag makes the first startPlay load
 * the url, and later calls resume after a pause. stopPlay clears the flag, so the next startPlay
 * loads the url again. Only progress events reach the listener, and network status is ignored.
 */
package com.gc.pxgo.shortvideo.core

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One VOD player per feed item: starts the item's url on the first play and resumes afterwards;
 * progress events go to the listener.
 */
class TXVodPlayerWrapper(context: Context, val url: String) : ITXVodPlayListener {

    interface OnPlayEventChangedListener {
        fun onPlayEvent(bundle: Bundle?)
    }

    private val player = TXVodPlayer(context).apply {
        // Looping restarts the video at its end instead of stopping it.
        setLoop(true)
        setVodListener(this@TXVodPlayerWrapper)
    }
    private var listener: OnPlayEventChangedListener? = null
    private var started = false

    fun setPlayerView(view: TXCloudVideoView) = player.setPlayerView(view)

    fun setPlayEventListener(listener: OnPlayEventChangedListener?) {
        this.listener = listener
    }

    fun isPlaying(): Boolean = player.isPlaying

    fun startPlay() {
        // Calling startPlay, pause, startPlay gives startVodPlay and then resume. After stopPlay,
        // startPlay calls startVodPlay again.
        if (started) {
            player.resume()
        } else {
            started = true
            player.startVodPlay(url)
        }
    }

    fun pause() = player.pause()

    fun seek(seconds: Float) = player.seek(seconds)

    fun stopPlay() {
        started = false
        player.stopPlay(true)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // With no listener set, progress events are dropped.
            listener?.onPlayEvent(param)
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {}
}
