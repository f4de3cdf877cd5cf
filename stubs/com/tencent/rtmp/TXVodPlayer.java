// Stand-in for the Tencent VOD player (a native player that cannot run here): it decodes nothing, but plays
// a clock of DURATION_MS per video on the main looper and reports begin, progress (every 500 ms) and end
// events to its listener with the SDK's bundle keys, so the code around it runs as on a device.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int DURATION_MS = 30_000;
    private static final int TICK_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private String url;
    private boolean playing;
    private boolean loop;
    private long positionMs;
    private long resumedAt;
    private final Runnable tick = this::tick;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The view is ignored here, so nothing is drawn into it, unlike the SDK, which renders the
     * video into that view.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int startVodPlay(String url) {
        this.url = url;
        positionMs = 0;
        playing = false;
        resume();
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (url != null && !playing) {
            playing = true;
            resumedAt = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        url = null;
        positionMs = 0;
        return 0;
    }

    /**
     * Positions are bounded by the fixed DURATION_MS rather than a real media length: seek(40f)
     * gives 30000 ms and seek(-1f) gives 0.
     */
    public void seek(float seconds) {
        positionMs = Math.max(0, Math.min(DURATION_MS, (long) (seconds * 1000)));
        resumedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    private long currentMs() {
        return playing ? Math.min(DURATION_MS, positionMs + SystemClock.uptimeMillis() - resumedAt) : positionMs;
    }

    private void tick() {
        long ms = currentMs();
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (ms / 1000));
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION, DURATION_MS / 1000);
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) ms);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, DURATION_MS);
        send(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, b);
        if (ms >= DURATION_MS) {
            send(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            positionMs = 0;
            resumedAt = SystemClock.uptimeMillis();
            if (!loop) {
                playing = false;
                return;
            }
        }
        if (playing) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    private void send(int event, Bundle b) {
        if (listener != null) {
            listener.onPlayEvent(this, event, b);
        }
    }
}
