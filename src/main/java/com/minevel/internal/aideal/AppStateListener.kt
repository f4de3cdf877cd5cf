/*
 * Turns app foreground and background changes into visibility events for the behavior logger, but
 * only while data collection is enabled. onStateChanged and onDataCollectionChanged both lead into
 * handleAppState. On foreground it logs VISIBLE; on any other state it logs HIDDEN and flushes at
 * once. Turning collection off instead posts a socket disconnect on the main thread. Turning it on
 * replays the current app state, so an event is logged without waiting for the next transition.
 */
package com.minevel.internal.aideal

import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector

internal class AppStateListener(private val socketClient: AiDealSocket, private val behaviorLogger: BehaviorLogger) : ApplicationStateDetector.Listener() {
    /**
     * Kept as a single field so the cancel call below refers to the same Runnable that was posted.
     */
    private val _disconnectTask = Runnable {
        MinevelLogger.d("disconnect")
        socketClient.disconnect()
    }
    private var _dataCollectionEnabled = false

    override fun onStateChanged(oldState: ApplicationStateDetector.State, newState: ApplicationStateDetector.State) {
        // Repeated notifications of the same state are ignored, so no duplicate visibility event
        // is logged.
        if (newState == oldState) {
            return
        }
        handleAppState(newState)
    }

    fun onDataCollectionChanged(enabled: Boolean) {
        MinevelLogger.d("onDataCollectionEnabled: %b", enabled)
        _dataCollectionEnabled = enabled
        if (enabled) {
            handleAppState(ApplicationStateDetector.getInstance().state)
        } else {
            // drop any pending disconnect before posting it again on the main thread
            MinevelUtil.cancelRunOnMainThread(_disconnectTask)
            MinevelUtil.runOnMainThread(_disconnectTask)
        }
    }

    private fun handleAppState(state: ApplicationStateDetector.State?) {
        if (state == null) {
            return
        }
        if (!_dataCollectionEnabled) {
            return
        }
        if (state == ApplicationStateDetector.State.FOREGROUND) {
            MinevelLogger.d("APP foreground")
            behaviorLogger.logVisibility(VisibilityState.VISIBLE)
        } else {
            MinevelLogger.d("APP background")
            behaviorLogger.logVisibility(VisibilityState.HIDDEN)
            behaviorLogger.flush()
        }
    }
}
