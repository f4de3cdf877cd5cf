/*
 * Packs a numeric kind and four untyped slots into a Runnable, so that a call can be queued now
 * and run later. Each secondary constructor either fixes the kind (1, 5 or 0) or takes it as an
 * argument, and it places its arguments into the slots in a set order. run() casts the slots back
 * to the types that the chosen branch expects. Branch 0 runs an on-device event prediction,
 * branches 1 to 8 forward to static helpers, and every other kind schedules an event through a
 * backend store. Slot order must match between constructor and branch, or the casts throw.
 */
package app.ads

import android.app.Activity
import android.app.Fragment
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.G_2
import app.common.ContextInfo
import app.environment.AppEnvironment
import app.messaging.Ack
import app.safety.CrashGuard
import app.tasks.IndexedTask
import app.transport.callback.ScheduleCallback
import app.transport.model.EventPayload
import app.transport.model.EventRequest
import app.transport.runtime.DefaultBackend
import app.transport.scheduling.EventScheduler
import app.transport.store.StoreWorkQueue
import app.util.PredictionTask
import app.util.Predictor
import com.minevel.internal.aideal.b_2
import com.minevel.internal.aideal.c_2
import com.minevel.internal.aideal.i_2
import com.minevel.internal.rmn.f_2
import com.minevel.internal.rmn.`f_2$c`
import com.minevel.internal.rmn.`f_2$d`
import com.minevel.internal.rmn.`f_2$e`
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.aideal.Attributes
import com.minevel.sdk.rmn.model.PostBannerAdsResponse
import com.minevel.sdk.rmn.model.PostProductAdsResponse
import java.util.Locale
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the four captured values.
 */
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Runnable {

    /**
     * Kind 1 puts webView into the third slot and appInfo into the second, which is the order that
     * branch 1 reads them back.
     */
    constructor(
        dealManager: b_2?,
        webView: WebView?,
        appInfo: String?,
        foregroundId: Ack?,
    ) : this(1, dealManager, appInfo, webView, foregroundId)

    /**
     * The caller supplies the kind, which should be 6, 7 or 8. body goes into the second slot and
     * response into the third, and the chosen branch casts the third slot to its own response
     * type.
     */
    constructor(
        webViewBridge: f_2?,
        response: Any?,
        callback: AsyncResult?,
        body: String?,
        kind: Int,
    ) : this(kind, webViewBridge, body, response, callback)

    /**
     * Kind 5 stores subscriptionState first and channelName second, and branch 5 swaps them back
     * when it calls i_2.W.
     */
    constructor(
        channelName: String?,
        subscriptionState: Any?,
        socketOrNull: Ack?,
        callback: i_2?,
    ) : this(5, subscriptionState, channelName, socketOrNull, callback)

    /**
     * Kind 0 stores depIgList in the third slot and pixelId in the fourth, so branch 0 reads those
     * two slots crosswise.
     */
    constructor(
        appInfo: JSONObject?,
        appEventType: String?,
        pixelId: ResetSessionReceiver?,
        depIgList: String?,
    ) : this(0, appInfo, appEventType, depIgList, pixelId)

    override fun run() {
        when (kind) {
            0 -> {
                val appInfo = first as JSONObject?
                val appEventType = second as String
                // The casts to non-null String and ResetSessionReceiver sit outside the try
                // blocks, so a null or wrongly typed slot throws out of run().
                val pixelId = fourth as ResetSessionReceiver
                val depIgList = third as String?
                if (CrashGuard.isDisabled(ResetSessionReceiver::class.java)) return
                // The inner catch silently drops every Exception, so the outer handler only
                // receives other Throwables, such as Errors.
                try {
                    try {
                        // The name is lowercased with the device default locale and then feeds
                        // both feature extraction and text building.
                        val locale = (ContextInfo.nameOf(AppEnvironment.context()) as String)
                            .lowercase(Locale.getDefault())
                        val postType = RecommendationClient.extractFeatures(locale, appInfo)
                        val transformedEvent =
                            RecommendationClient.buildText(appEventType, pixelId.screenName, locale)
                        // When extractFeatures returns null, no prediction is made and nothing is
                        // recorded.
                        if (postType != null) {
                            val eventArray = arrayOf(postType)
                            val transformedEventArray = arrayOf(transformedEvent)
                            // Each input is a one-element array, so index 0 of the result is the
                            // prediction for this single event.
                            val res = Predictor.predict(
                                PredictionTask.MTML_APP_EVENT_PREDICTION,
                                eventArray,
                                transformedEventArray,
                            )
                            if (res != null) {
                                val predictedEvent = res[0]
                                // The prediction is recorded under depIgList even when it is
                                // "other". Only non-"other" results go on to handlePrediction.
                                PredictionHistory.add(depIgList, predictedEvent)
                                if (predictedEvent != "other") {
                                    val eln = ResetSessionReceiver.entries
                                    RecommendationClient.handlePrediction(predictedEvent, appEventType, postType)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                } catch (e: Throwable) {
                    CrashGuard.handle(e, ResetSessionReceiver::class.java)
                }
            }
            // Branches 1 to 8 only cast and forward. Their casts are nullable, so null slots reach
            // the helpers unchanged.
            1 -> b_2.b(
                first as b_2?,
                third as WebView?,
                second as String?,
                fourth as Ack?,
            )
            2 -> c_2.l(
                first as c_2?,
                second as G_2?,
                third as View?,
                fourth as Attributes?,
            )
            3 -> c_2.d(
                first as c_2?,
                second as Fragment?,
                third as View?,
                fourth as Attributes?,
            )
            4 -> c_2.b(
                first as c_2?,
                second as Activity?,
                third as View?,
                fourth as Attributes?,
            )
            5 -> i_2.W(
                second as String?,
                first,
                third as Ack?,
                fourth as i_2?,
            )
            6 -> {
                val receivedBody = second as String?
                val receivedBuilder = third as PostBannerAdsResponse?
                val callback = fourth as `f_2$c`?
                `f_2$c`.b(first as f_2?, receivedBuilder, callback, receivedBody)
            }
            7 -> {
                val body = second as String?
                val response = third as PostProductAdsResponse?
                val callback = fourth as `f_2$d`?
                `f_2$d`.b(first as f_2?, response, callback, body)
            }
            8 -> {
                val body = second as String?
                val response = third as PostProductAdsResponse?
                val callback = fourth as `f_2$e`?
                `f_2$e`.c(first as f_2?, response, callback, body)
            }
            else -> {
                // Any kind outside 0 to 8, such as 9, lands here. These non-null casts run before
                // the try block, so a bad slot throws out of run() and the callback is never
                // called.
                val eventRequest = second as EventRequest
                val transport = third as ScheduleCallback
                val httpMethod = fourth as EventPayload
                val backend = first as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    // Looks up the backend by name. A null result means no backend is registered
                    // under that name.
                    val transportInstance = backend.registry.lookup(eventRequest.backendName)
                    if (transportInstance == null) {
                        val message =
                            "Transport backend '" + eventRequest.backendName + "' is not registered"
                        logger.warning(message)
                        // Reports the missing backend through the callback instead of throwing.
                        transport.onSchedule(IllegalArgumentException(message))
                    } else {
                        val computedEvent =
                            (transportInstance as DefaultBackend).prepare(httpMethod)
                        val uploader = backend.store
                        (uploader as StoreWorkQueue).enqueue(IndexedTask(backend, eventRequest, computedEvent, 5))
                        // The callback receives null on the success path and an exception on every
                        // failure path inside the try.
                        transport.onSchedule(null)
                    }
                } catch (exception: Exception) {
                    logger.warning("Error scheduling event " + exception.message)
                    transport.onSchedule(exception)
                }
            }
        }
    }
}
