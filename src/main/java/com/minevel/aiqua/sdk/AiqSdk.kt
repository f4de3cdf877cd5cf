/*
 * A process-wide singleton, built once from the application context, through which the app's SDK
 * calls pass. Events and user attributes become JSON records, written on a single-threaded
 * executor to an event store (and, for events, a history store). flush sends the stored records in
 * a batch on that same executor and removes only those it sent. Events also reach InAppManager on
 * the main thread to trigger campaigns, which checkPending fetches and saves through
 * CampaignRepository. Recommendations build a fresh RecommendationClient per call from the stored
 * URL, and push messages are shown as notifications and can be kept for the inbox.
 */
package com.minevel.aiqua.sdk

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.minevel.aiqua.api.RecommendationProducts
import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.api.RecommendationServiceItems
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.Request
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.recommendation.RecommendationClient
import com.minevel.aiqua.sdk.datacollection.DataTrackingConfigStore
import com.minevel.aiqua.sdk.datacollection.DataUploader
import com.minevel.aiqua.sdk.db.event_string.EventStringDao
import com.minevel.aiqua.sdk.db.logged_event.LoggedEventDao
import com.minevel.aiqua.sdk.model.LoggedEvent
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelSdk
import com.minevel.sdk.AsyncResult
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelException
import com.minevel.sdk.aiqua.AiqInbox
import com.minevel.sdk.data.DataTrackingConfig
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * The engagement engine behind QG and Aiqua: keeps events and user attributes encrypted in the
 * event store and uploads them on flush, fetches and shows in-app campaigns, answers
 * recommendations, shows and stores the SDK's push messages.
 */
class AiqSdk private constructor(context: Context) : DataTrackingConfigStore {

    /**
     * Only the application context is held, so the singleton keeps no activity alive.
     */
    private val context: Context = context.applicationContext
    private val repository = CampaignRepository(this.context)
    /**
     * Both stores are opened once and used only inside executor tasks, which puts reads, writes
     * and consumption in one order.
     */
    private val eventDao = EventStringDao.getInstance(this.context).open()
    private val historyDao = LoggedEventDao.getInstance(this.context).open()
    private var implicit = true
    private var pushStorageEnabled = false
    /**
     * Cap on stored push messages, default 20; once a new message pushes the count past it, the
     * oldest entries are dropped.
     */
    private var maxStoredNotifications = 20L
    private var inAppVisible = true
    /**
     * Both flags are read and written only on the executor. flushAgain records that a flush was
     * asked for while an upload was still out.
     */
    private var flushing = false
    private var flushAgain = false

    /**
     * Read from SdkUtils on every access, so after renewUserId, later uploads and recommendation
     * clients use the new id.
     */
    val aiquaId: String
        get() = SdkUtils.getUserId(context).toString()

    fun setImplicit(implicit: Boolean) {
        this.implicit = implicit
    }

    // region events and attributes

    fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double? = null, valueToSumCurrency: String? = null) =
        logEvent(eventName, eventInfo ?: JSONObject(), valueToSum, valueToSumCurrency, null, true)

    /** Stores the event (encrypted) for the next flush and in the history, then checks the in-app triggers. */
    fun logEvent(
        eventName: String,
        eventInfo: JSONObject,
        valueToSum: Double?,
        valueToSumCurrency: String?,
        convertedName: String?,
        attributionEnabled: Boolean,
    ) {
        // One timestamp serves as the record's field, the store's key and the history entry, so
        // all three match.
        val timestamp = System.currentTimeMillis()
        // convertedName replaces the name sent to the server, while the history entry and the
        // in-app trigger use the original eventName.
        val event = JSONObject()
            .put("type", "event")
            .put("name", convertedName ?: eventName)
            .put("parameters", eventInfo)
            .put("vts", valueToSum)
            .put("vtsCurr", valueToSumCurrency)
            .put("attribution", attributionEnabled)
            .put("sessionId", SdkUtils.getSessionId(context))
            .put("timestamp", timestamp)
        // Writes are queued on the single executor, so they reach the store before any flush
        // queued after this call reads it.
        executor.execute {
            eventDao.insertEvent(event, timestamp)
            historyDao.insertEvent(LoggedEvent(eventName, timestamp, eventInfo.toString()))
        }
        MinevelLogger.d("log event: %s", event)
        // Skipped while setInAppCampaignVisible(false) is in effect. It runs on the main thread
        // because InAppManager adds views.
        if (inAppVisible) com.minevel.common.MinevelUtil.runOnMainThread { InAppManager.onEvent(context, eventName, eventInfo) }
    }

    fun <E> setUserAttribute(key: String, value: E) {
        val timestamp = System.currentTimeMillis()
        // A null value is stored as JSONObject.NULL so the key stays in the record; for example,
        // setEmail(null) sends name email with a null value.
        val record = JSONObject().put("type", "user").put("name", key).put("value", value ?: JSONObject.NULL).put("timestamp", timestamp)
        executor.execute { eventDao.insertEvent(record, timestamp) }
    }

    fun setUserId(userId: String?) = setUserAttribute("user_id", userId)
    fun setCity(city: String?) = setUserAttribute("city", city)
    fun setDayOfBirth(day: Int) = setUserAttribute("day_of_birth", day)
    fun setMonthOfBirth(month: Int) = setUserAttribute("month_of_birth", month)
    fun setYearOfBirth(year: Int) = setUserAttribute("year_of_birth", year)
    fun setEmail(email: String?) = setUserAttribute("email", email)
    fun setPhoneNumber(phoneNo: String?) = setUserAttribute("phone_number", phoneNo)
    fun setName(name: String?) = setUserAttribute("name", name)
    fun setFirstName(firstName: String?) = setUserAttribute("first_name", firstName)
    fun setLastName(lastName: String?) = setUserAttribute("last_name", lastName)
    fun setUtmCampaign(utmCampaign: String?) = setUserAttribute("utm_campaign", utmCampaign)
    fun setUtmContent(utmContent: String?) = setUserAttribute("utm_content", utmContent)
    fun setUtmMedium(utmMedium: String?) = setUserAttribute("utm_medium", utmMedium)
    fun setUtmSource(utmSource: String?) = setUserAttribute("utm_source", utmSource)
    fun setUtmTerm(utmTerm: String?) = setUserAttribute("utm_term", utmTerm)
    /**
     * Both attribution windows go to preferences, not into user attribute records.
     */
    fun setAttributionWindow(seconds: Long) = SdkPreferences.putLong("attributionWindow", seconds, context)
    fun setClickAttributionWindow(seconds: Long) = SdkPreferences.putLong("clickAttributionWindow", seconds, context)

    fun logError(error: Throwable) = ErrorReporter.reportNonFatal(context, error)

    /**
     * The JSON is carried as the message text of an IllegalStateException.
     */
    fun logError(details: JSONObject) = logError(IllegalStateException(details.toString()))

    /**
     * Sends the stored records (oldest first, at most 101) to the data collection server; the
     * ones it took are removed. A failure keeps them for the next flush.
     */
    fun flush() = executor.execute {
        // A flush that arrives during an upload only sets flushAgain; three calls during one
        // upload still lead to just one more flush afterwards.
        if (flushing) {
            flushAgain = true
            return@execute
        }
        val events = eventDao.getEvents()
        // With nothing stored there is no upload, and flushing stays false.
        if (events.isEmpty()) return@execute
        // Set before the asynchronous send, so the flag spans the whole upload until flushDone
        // runs from either callback.
        flushing = true
        // The batch is exactly the list read above; records written after getEvents wait for the
        // next flush.
        val body = JSONObject()
            .put("appId", repository.getAppId())
            .put("userId", aiquaId)
            .put("sdkVersion", SdkUtils.getSdkVersion())
            .put("events", JSONArray(events.map { JSONObject(it) }))
        DataUploader(context, MinevelSdk.getInstance().restClient).send(body, {
            // consumeEvents receives the same records that were sent, so anything logged during
            // the upload stays stored. Both callbacks hop back to the executor before touching the
            // flags.
            executor.execute { MinevelLogger.d("uploaded: %d", eventDao.consumeEvents(events.toList(), null)); flushDone() }
        }, { MinevelLogger.d(it, "upload failed"); executor.execute { flushDone() } })
    }

    /** On the executor, once an upload has ended: a flush asked for meanwhile runs now. */
    private fun flushDone() {
        flushing = false
        if (flushAgain) {
            flushAgain = false
            // flush queues a new executor task rather than running inline, so this call returns
            // first.
            flush()
        }
    }

    // endregion

    // region recommendations

    private fun recommendationClient(): RecommendationClient? =
        repository.getRecommendationUrl()?.let { RecommendationClient(it, repository.getAppId(), SdkUtils.getUserId(context), MinevelSdk.getInstance().restClient) }

    fun fetchRecommendation(scenarioId: String?, productId: String?, queryParameters: JSONObject?, asyncResult: AsyncResult<JSONObject>) {
        // With no stored recommendation URL there is no client, and the caller gets
        // InvalidEndpoint followed by onCompleted.
        recommendationClient()?.getRecommendationWithScenarioId(scenarioId, productId, queryParameters, asyncResult) ?: run {
            asyncResult.onError(MinevelError.InvalidEndpoint)
            asyncResult.onCompleted()
        }
    }

    /**
     * Each call on the returned object re-reads the URL, so a scenario created before the URL is
     * saved starts working once the URL exists.
     */
    fun getRecommendationScenario(scenarioId: String): RecommendationScenario = object : RecommendationScenario {
        override val scenarioId = scenarioId

        override fun getProducts(request: Request, onSuccess: Function1<RecommendationProducts?, Unit?>?, onError: Function1<MinevelException?, Unit?>?) {
            // Without a server URL, only the error callback runs, with a MinevelException; return
            // run ends the function there.
            val client = recommendationClient() ?: return run { onError?.invoke(MinevelException("no recommendation server")) }
            // Any request other than TagsToProductsRequest becomes one with no tags, page 0 and no
            // seed, keeping only numOfReturn.
            val tagsRequest = request as? TagsToProductsRequest ?: TagsToProductsRequest(arrayListOf(), request.numOfReturn)
            client.fetchTagsToProducts(scenarioId, tagsRequest, { onSuccess?.invoke(RecommendationProducts(it)) }, { onError?.invoke(MinevelException(it.message, it)) })
        }

        override fun getTags(request: Request, onSuccess: Function1<RecommendationServiceItems?, Unit?>?, onError: Function1<MinevelException?, Unit?>?) {
            val client = recommendationClient() ?: return run { onError?.invoke(MinevelException("no recommendation server")) }
            // Only numOfReturn is taken from the request; getTags always asks for popular tags,
            // whatever the request type.
            client.fetchPopularTags(scenarioId, PopularTagsRequest(request.numOfReturn), { onSuccess?.invoke(RecommendationServiceItems(it)) }, { onError?.invoke(MinevelException(it.message, it)) })
        }
    }

    /**
     * Logged like any app event, so it is uploaded on the next flush and can trigger a campaign
     * whose trigger is recommendation_clicked.
     */
    fun logRecommendationClicked(scenarioId: String, modelId: String, productId: String, recommendationId: String) =
        logEvent("recommendation_clicked", JSONObject().put("scenario_id", scenarioId).put("model_id", modelId)
            .put("product_id", productId).put("recommendation_id", recommendationId), null, null)

    // endregion

    // region push

    fun logPushToken(token: String) {
        // A token equal to the last saved one writes no attribute record, so repeated refreshes
        // with the same value add nothing to upload.
        if (SdkPreferences.getString("fcmToken", context) == token) return
        SdkPreferences.putString("fcmToken", token, context)
        setUserAttribute("fcm_token", token)
    }

    /**
     * One of the SDK's messages: its "message" JSON has notificationId, title, message and
     * optionally deepLink. Shown as a notification opening the deep link (or the app), kept when
     * storage is on, and logged.
     */
    fun handlePushMessage(data: Map<String, String>) {
        // A missing or unparsable message payload returns before anything is logged, stored or
        // shown.
        val message = runCatching { JSONObject(data["message"] ?: "") }.getOrNull() ?: return
        // optInt gives 0 when the field is absent. The value serves as both the notification id
        // and the PendingIntent request code, so messages sharing an id replace one another.
        val notificationId = message.optInt("notificationId")
        // Receipt is logged before the enabled check, so it is counted even when notifications are
        // turned off.
        logEvent("notification_received", JSONObject().put("notificationId", notificationId), null, null)
        if (pushStorageEnabled) {
            val stored = repository.getStoredNotifications().put(message)
            // Trims from the front, oldest first. With a max of 20 and 20 already stored, adding
            // one removes index 0 once; a max of 0 empties the array.
            while (stored.length() > maxStoredNotifications) stored.remove(0)
            repository.saveStoredNotifications(stored)
        }
        val manager = NotificationManagerCompat.from(context)
        // Storage has already happened, so a message that is not shown still appears in the inbox.
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps that channel, so this runs on every
            // message.
            context.getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val deepLink = message.optString("deepLink")
        // With a deep link, the intent is limited to this app's package. Without one, the launch
        // intent is used, or a bare Intent if there is none. In every case the whole message is
        // attached as qgPayload.
        val intent = (if (deepLink.isNotEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
            else context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .putExtra("qgPayload", message.toString())
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
            .setContentTitle(message.optString("title"))
            .setContentText(message.optString("message"))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // notify can throw SecurityException when notification permission is missing; the error is
        // logged and the message is not shown.
        try {
            manager.notify(notificationId, notification)
        } catch (e: SecurityException) {
            MinevelLogger.d(e, "notify failed")
        }
    }

    fun enablePushNotificationStorage() {
        pushStorageEnabled = true
    }

    fun setMaxNumStoredNotifications(max: Long) {
        maxStoredNotifications = max
    }

    fun getStoredNotifications(): JSONArray = repository.getStoredNotifications()

    fun getStoredNotificationString(): String = getStoredNotifications().toString()

    fun deleteStoredNotification(index: Int) {
        val stored = repository.getStoredNotifications()
        // Out-of-range indexes are ignored. Indexes count from the oldest stored message, while
        // getInboxes lists newest first.
        if (index in 0 until stored.length()) {
            stored.remove(index)
            repository.saveStoredNotifications(stored)
        }
    }

    fun clearStoredNotifications() = repository.saveStoredNotifications(JSONArray())

    /** Inbox messages are the stored notifications; nothing further to fetch. */
    fun fetchInboxMessages(asyncResult: AsyncResult<Void>) {
        // The three callbacks run synchronously on the caller's thread, in this order.
        asyncResult.onStarted()
        asyncResult.onSuccess(null)
        asyncResult.onCompleted()
    }

    // endregion

    // region in-app and lifecycle

    fun onActivityStarted(activity: Activity) = setCurrentActivity(activity)

    fun showInAppCampaign(activity: Activity, campaign: JSONObject) = InAppManager.show(activity, campaign)

    /**
     * Parameters that are absent or not an object become an empty object.
     */
    fun handleEventJson(json: JSONObject) =
        logEvent(json.optString("eventName"), json.optJSONObject("parameters") ?: JSONObject(), null, null)

    fun setInAppCampaignVisible(visible: Boolean) {
        inAppVisible = visible
        // hide(null) removes the shown campaign from whatever activity it is on; events logged
        // while this is false trigger no new campaign.
        if (!visible) InAppManager.hide(null)
    }

    fun hideInApp(activityClass: Class<out Activity>) = InAppManager.hide(activityClass)

    fun handleUriOpened(uri: Uri) = logEvent("deep_link_opened", JSONObject().put("url", uri.toString()), null, null)

    /** Fetches the in-app campaigns for this user from the user server. */
    fun checkPending() {
        // The held context is the application context; if it is not an Application, nothing is
        // fetched.
        val application = context as? Application ?: return
        // The fetched campaigns replace the saved list. A body without inApp saves an empty array,
        // which leaves onEvent nothing to trigger until the next fetch.
        UserServerFetcher(application, MinevelSdk.getInstance().restClient).fetch(true, false, { body ->
            repository.saveCampaigns(body.optJSONArray("inApp") ?: JSONArray())
        }, { MinevelLogger.d(it, "fetch campaigns failed") })
    }

    fun onForeground() {
        // Refreshed each time the app comes to the front, before campaigns are fetched.
        ApiService.isPushEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        checkPending()
    }

    /**
     * Going to the background and stopping both send pending records; overlapping calls are merged
     * by flushing and flushAgain.
     */
    fun onBackground() = flush()

    fun onStop() = flush()

    fun disableLocationTracking() {
        getDataTrackingConfig().collectLocation = false
    }

    fun getDataTrackingConfig(): DataTrackingConfig {
        // Stored JSON that cannot be parsed counts as absent, giving the defaults: location off,
        // AAID on, deep-link tracking on.
        val json = SdkPreferences.getString("dataTracking", context)?.let { runCatching { JSONObject(it) }.getOrNull() }
        // This class is passed in as the DataTrackingConfigStore, whose setConfig writes under the
        // key read here.
        return DataTrackingConfig(
            json?.optBoolean("collectLocation", false) ?: false,
            json?.optBoolean("collectAaid", true) ?: true,
            json?.optBoolean("autoTrackUriOpened", true) ?: true,
            this,
        )
    }

    fun setDataTrackingConfig(config: DataTrackingConfig) = setConfig(config)

    override fun setConfig(config: DataTrackingConfig) {
        // All three flags are stored together as one JSON string under dataTracking, the key
        // getDataTrackingConfig reads.
        SdkPreferences.putString(
            "dataTracking",
            JSONObject().put("collectLocation", config.collectLocation).put("collectAaid", config.collectAaid)
                .put("autoTrackUriOpened", config.autoTrackUriOpened).toString(),
            context,
        )
    }

    // endregion

    companion object {
        private const val CHANNEL_ID = "minevel_push"
        /**
         * Shared by the class, one thread puts every store access and every flush flag change in
         * one order.
         */
        private val executor = Executors.newSingleThreadExecutor()
        /**
         * Created on the first getInstance call; the static helpers below act only once it exists
         * and otherwise return defaults or do nothing.
         */
        private var instance: AiqSdk? = null
        /**
         * Held weakly so a finished activity can be collected; getCurrentActivity then returns
         * null, and event triggers are skipped.
         */
        private var currentActivity: WeakReference<Activity>? = null
        /**
         * Caps how many entries getInboxes returns; default 50.
         */
        private var inboxRecordLimit = 50

        /**
         * A null context works only once the instance exists; a first call with null throws
         * IllegalStateException.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): AiqSdk =
            instance ?: AiqSdk(context ?: throw IllegalStateException("AiqSdk needs a context")).also { instance = it }

        @JvmStatic
        fun initialize(application: Application, appId: String, senderId: String?) {
            // The ids are written to preferences before the first campaign fetch starts.
            SdkPreferences.putString("appId", appId, application)
            SdkPreferences.putString("senderId", senderId, application)
            getInstance(application).checkPending()
        }

        @JvmStatic
        fun initialize(application: Application, appId: String, senderId: String?, subType: String, subVersion: String) {
            // Records the wrapper type and version, then runs the normal initialize.
            SdkPreferences.putString("aiq_sdk_sub_type", subType, application)
            SdkPreferences.putString("aiq_sdk_sub_version", subVersion, application)
            initialize(application, appId, senderId)
        }

        /**
         * The SDK type and version are always saved, but initialize runs only when the application
         * context is an Application.
         */
        @JvmStatic
        fun initializeSdkForHybrid(context: Context, sdkType: String, sdkVersion: String, appId: String, senderId: String?) {
            SdkPreferences.putString("sdkType", sdkType, context)
            SdkPreferences.putString("sdkVersion", sdkVersion, context)
            (context.applicationContext as? Application)?.let { initialize(it, appId, senderId) }
        }

        @JvmStatic
        fun initializeInApp(application: Application) = getInstance(application).checkPending()

        /**
         * False until the instance exists.
         */
        @JvmStatic
        fun isDebugBuild(): Boolean =
            instance?.let { it.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

        @JvmStatic
        fun getAppId(): String = instance?.repository?.getAppId() ?: ""

        @JvmStatic
        fun renewUserId() {
            // Does nothing before getInstance has run.
            instance?.let { SdkUtils.renewUserId(it.context) }
        }

        @JvmStatic
        fun flushEvents() {
            instance?.flush()
        }

        @JvmStatic
        fun setCurrentActivity(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        @JvmStatic
        fun getCurrentActivity(): Activity? = currentActivity?.get()

        @JvmStatic
        fun updateInboxRecordLimit(limit: Int) {
            inboxRecordLimit = limit
        }

        /** The stored notifications as inbox messages, newest first. */
        @JvmStatic
        fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> {
            // No instance means an empty array.
            val stored = instance?.getStoredNotifications() ?: return emptyArray()
            // Every stored message counts as unread, so with getUnread false the result is empty
            // whatever the other flags say.
            if (!getUnread) return emptyArray()
            // Walks from the last stored index down, skips non-object entries, then keeps the
            // first inboxRecordLimit; with 60 stored and a limit of 50, that is indexes 59 down to
            // 10.
            return (stored.length() - 1 downTo 0).mapNotNull { stored.optJSONObject(it) }.take(inboxRecordLimit).map {
                // A missing image or deep link becomes null rather than empty text, and absent
                // start and end times read as 0.
                AiqInbox(it.optInt("notificationId"), it.optString("image").ifEmpty { null }, it.optString("deepLink").ifEmpty { null },
                    it.optString("title"), it.optString("message"), it.optJSONObject("qgPayload"), it.optLong("startTime"), it.optLong("endTime"))
            }.toTypedArray()
        }
    }
}
