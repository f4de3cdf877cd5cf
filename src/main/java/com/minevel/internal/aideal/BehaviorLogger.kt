/*
 * Buffers scroll and visibility events as JSON-array strings and sends them to the socket in
 * batches. logScroll and logVisibility append under the object's lock. They share the last width,
 * height, scroll position and event time, so a visibility event reuses the latest geometry. flush
 * swaps out the pending batch and sends it. start resets all state and runs flush on a Timer every
 * three seconds, beginning immediately, until stop cancels it.
 */
package com.minevel.internal.aideal

import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

internal class BehaviorLogger(private val systemTimer: SystemTimer, private val socket: AiDealSocket) {
    private var lastEventTime: Long = 0
    private var lastWidth: Int = 0
    private var lastHeight: Int = 0
    private var lastScrollY: Int = 0

    private var pendingEvents: JSONArray = JSONArray()
    private var flushTimer: Timer? = null

    /**
     * Fields are placed by position: timestamp, a one-key object naming the event, visibility,
     * height, width, 0, scrollY, 0, diffY, with fixed zeros at indexes 5 and 7.
     */
    private fun buildEvent(timestamp: Long, eventName: EventName, vs: VisibilityState, height: Int, width: Int, scrollY: Int, diffY: Int): JSONArray {
        val ja = JSONArray()
        ja.put(timestamp)
        ja.put(JSONObject().apply {
            put(eventName.toString(), true)
        })
        ja.put(vs.toString())
        ja.put(height)
        ja.put(width)
        ja.put(0)
        ja.put(scrollY)
        ja.put(0)
        ja.put(diffY)
        return ja
    }

    fun logScroll(height: Int, width: Int, scrollY: Int) {
        val timestamp = systemTimer.currentTime()
        val interval = timestamp - lastEventTime

        // skip event if interval < 50ms
        if (interval < 50) return

        // force the scroll delta to 0 if interval >= 500ms
        val diffY = if (interval < 500) { scrollY - lastScrollY } else 0
        lastEventTime = timestamp
        lastWidth = width
        lastHeight = height
        lastScrollY = scrollY

        val ja = buildEvent(timestamp, EventName.SCROLL, VisibilityState.VISIBLE, height, width, scrollY, diffY)
        synchronized(this) { pendingEvents.put(ja.toString()) }
    }

    fun logVisibility(visibilityState: VisibilityState) {
        val timestamp = systemTimer.currentTime()
        // Updating lastEventTime here means a scroll within 50 ms after a visibility event is
        // dropped.
        lastEventTime = timestamp

        val ja = buildEvent(timestamp, EventName.VISIBILITY, visibilityState, lastHeight, lastWidth, lastScrollY, 0)
        synchronized(this) { pendingEvents.put(ja.toString()) }
    }

    private fun resetState() {
        lastEventTime = 0
        lastWidth = 0
        lastHeight = 0
        lastScrollY = 0
        synchronized(this) { pendingEvents = JSONArray() }
    }

    // send pending events, if any, and start a new batch
    fun flush() {
        val events = synchronized(this) {
            // Nothing queued: return without sending an empty batch.
            if (pendingEvents.length() == 0) return
            // The old array is handed off and a fresh one installed in one locked step, so events
            // logged while send runs go into the next batch.
            pendingEvents.also { pendingEvents = JSONArray() }
        }
        socket.send(events)
    }

    // force state initialization, and schedule flushing every FLUSH_INTERVAL
    fun start() {
        resetState()
        // Cancels any earlier timer so repeated start calls leave a single flush schedule.
        flushTimer?.cancel()
        val timer = Timer("behaviorLogger", false)
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                flush()
            }
        }, 0, FLUSH_INTERVAL)
        flushTimer = timer
    }

    // cancel and nullify flush timer
    fun stop() {
        flushTimer?.cancel()
        flushTimer = null
    }

    companion object BehaviorLoggerCompanion {
        private const val FLUSH_INTERVAL: Long = 3000
    }
}
