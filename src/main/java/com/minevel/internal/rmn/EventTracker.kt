package com.minevel.internal.rmn

import android.content.Context
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.rmn.model.Sale
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * [EventTracker] tracks events to Minevel
 */
internal class EventTracker(context: Context, rmnRestApi: RmnAdsClient?) {
    /**
     * One thread runs every database call and every change to eventCount, as EventDatabase
     * requires.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val database = EventDatabase()
    @Volatile
    private var adsClient: RmnAdsClient? = rmnRestApi
    // Ids of stored rows whose sends have not completed yet, touched only on the executor thread
    private val inFlight = HashSet<Long>()
    private var eventCount = 0

    init {
        // Queued first, so later tasks find expired and overflow rows already pruned and
        // eventCount loaded.
        execute(Runnable { initialize(context) })
    }

    private fun execute(runnable: Runnable) {
        // The shutdown check and the submit happen under one lock. Tasks arriving after destroy
        // are logged and dropped, and a rejected submit is caught.
        synchronized(executor) {
            if (executor.isShutdown || executor.isTerminated) {
                MinevelLogger.Loggers.d("execute but already destroyed")
                return
            }
            try {
                // Failures of the task are logged instead of escaping the executor thread
                executor.execute {
                    try {
                        runnable.run()
                    } catch (t: Throwable) {
                        MinevelLogger.Loggers.d(t, "execute failed")
                    }
                }
            } catch (t: Throwable) {
                MinevelLogger.Loggers.d(t, "execute failed")
            }
        }
    }

    fun disconnect() {
        execute(Runnable { destroy() })
    }

    /**
     * Send unsent events.
     * This runs on a background thread.
     */
    fun flush(context: Context) {
        execute(Runnable { flushEvents(context) })
    }

    /**
     * Delete unsent events in the database.
     * This runs on a background thread.
     */
    fun clear(context: Context) {
        execute(Runnable { clearEvents(context) })
    }

    /**
     * Track a click event.
     */
    fun trackClick(context: Context, adId: String, misc: String?) {
        val event = baseEvent(context, EVENT_CLICK).put("ad_id", adId).put("misc", misc ?: "")
        postEvent(context, event)
    }

    /**
     * Track an impression event.
     */
    fun trackImpression(context: Context, adId: String, misc: String?) {
        val event = baseEvent(context, EVENT_IMPRESSION).put("ad_id", adId).put("misc", misc ?: "")
        postEvent(context, event)
    }

    /**
     * Track a sale event.
     */
    fun trackSale(context: Context, orderId: String?, sales: List<Sale>) {
        val relations = JSONArray().also { array -> sales.forEach { sale -> array.put(sale.toVendorEventInfo()) } }
        val event = baseEvent(context, EVENT_SALE).put("sales", relations)
        if (orderId?.isNotEmpty() == true) event.put("order_id", orderId)
        postEvent(context, event)
    }

    /**
     * Post an event to the server.
     *
     * If the event fails to post, it is saved locally.
     */
    private fun postEvent(context: Context, event: JSONObject) {
        // adsClient is set at construction and cleared by destroy. While it is null, nothing is sent
        // and nothing is stored. Only failed posts reach the database, through the callback.
        adsClient?.logEvent(context, event, LogEventCallback(this, context, event))
    }

    internal class LogEventCallback(
        private val tracker: EventTracker,
        private val context: Context,
        private val event: JSONObject,
    ) : AsyncResult<Void?>() {
        override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
            if (throwable != null) MinevelLogger.Loggers.d(throwable, "log event failed: %s, %s", error, errorMessage)
            else MinevelLogger.Loggers.d("log event failed: %s, %s", error, errorMessage)
            // Save the event in db on the executor thread
            tracker.execute(Runnable {
                // insert returns -1 both when the database cannot be opened and when SQLite
                // rejects the row. The count only grows for stored rows.
                if (tracker.database.insert(context, event) >= 0) ++tracker.eventCount
                else MinevelLogger.Loggers.d("insert event failed")
            })
        }
    }

    /**
     * Send the events to server.
     * This runs on a background thread.
     *
     * If sending an event is successful, it should be deleted from the database.
     */
    private fun sendEvents(context: Context, events: List<Pair<Long, JSONObject>>, retry: Boolean = true) {
        MinevelLogger.Loggers.d("start sending events: %d, %b", events.size, retry)
        for (entry in events) {
            val id = entry.first
            val event = entry.second
            if (!inFlight.add(id)) continue
            adsClient?.logEvent(context, event, object : AsyncResult<Void?>() {
                override fun onSuccess(result: Void?) {
                    // Delete the sent event from db
                    execute(Runnable {
                        inFlight.remove(id)
                        val deleted = database.deleteById(context, id)
                        // Flush has already cleared the table and set eventCount to 0. Subtracting
                        // here would drive the count negative.
                        if (retry) eventCount -= deleted
                    })
                }

                // The row stays in the table, so the next handleUnsent round sends it again.
                override fun onError(error: MinevelError, errorMessage: String?, throwable: Throwable?) {
                    if (throwable != null) MinevelLogger.Loggers.d(throwable, "send event failed: %s, %s", error, errorMessage)
                    else MinevelLogger.Loggers.d("send event failed: %s, %s", error, errorMessage)
                    execute(Runnable { inFlight.remove(id) })
                }
            })
        }
    }

    private fun baseEvent(context: Context, eventType: String) = JSONObject()
            .put("event_type", eventType)
            .put("marketplace_id", (Minevel.getRmn() as? RmnClient)?.marketPlaceId)
            .put("session_id", SdkUtils.getSessionId(context).toString())
            .put("device_type", DEVICE_TYPE)

    /**
     * Load events from database, clear the database, and send the events.
     * This runs on the executor thread.
     */
    private fun flushEvents(context: Context) {
        MinevelLogger.Loggers.d("flush")
        val events = database.loadEvents(context)
        // Events are loaded before clearing so they can still be sent. Sends that fail are not
        // stored again and are lost.
        clearEvents(context)
        sendEvents(context, events, retry = false)
    }

    /**
     * Close the event database and shut down the executor.
     * This runs on the executor thread.
     */
    private fun destroy() {
        MinevelLogger.Loggers.d("destroy")
        adsClient = null
        database.close()
        // Called on the executor thread. Tasks already queued still run, but later execute calls
        // are refused. This also ends the handleUnsent loop.
        executor.shutdown()
    }

    /**
     * Clear unsent events.
     * This runs on the executor thread.
     */
    private fun clearEvents(context: Context) {
        MinevelLogger.Loggers.d("clear")
        database.clear(context)
        eventCount = 0
    }

    /**
     * Delete expired and overflowed events, count the unsent events and handle them.
     * This runs on the executor thread.
     */
    private fun initialize(context: Context) {
        try {
            val expired = database.deleteExpired(context)
            MinevelLogger.Loggers.d("delete expired: %d", expired)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "delete expired failed")
        }

        try {
            val overflowed = database.deleteOverflow(context)
            MinevelLogger.Loggers.d("delete overflowed: %d", overflowed)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "delete overflowed failed")
        }

        try {
            // On failure eventCount keeps its prior value, so no unsent rows are loaded until an
            // insert raises it.
            eventCount = database.count(context)
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "get event count failed")
        }

        MinevelLogger.Loggers.d("initialize: count=%d", eventCount)

        handleUnsent(context)
    }

    /**
     * Send unsent events, then schedule this again after 15 seconds.
     * This runs on the executor thread.
     */
    private fun handleUnsent(context: Context) {
        try {
            // Skips reading the table when no unsent rows are known.
            if (eventCount > 0) sendEvents(context, database.loadEvents(context))
        } catch (t: Throwable) {
            MinevelLogger.Loggers.d(t, "handle unsent events failed")
        } finally {
            // Runs in finally so the 15 s loop continues after errors. Each round waits via the
            // main thread and then queues back onto the executor.
            MinevelUtil.runOnMainThread(INTERVAL_UNSENT, Runnable { execute(Runnable { handleUnsent(context) }) })
        }
    }

    private companion object {
        // 15 seconds
        private const val INTERVAL_UNSENT = 15000L

        private const val DEVICE_TYPE = "android"

        private const val EVENT_CLICK = "click"
        private const val EVENT_IMPRESSION = "impression"
        private const val EVENT_SALE = "sale"
    }
}
