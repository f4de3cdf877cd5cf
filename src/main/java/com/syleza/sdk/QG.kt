/*
 * The companion holds one lazily created instance and the static entry points for start-up, push
 * and inbox; instance members cover events, user attributes, recommendations, stored notifications
 * and in-app display. Start-up builds a string config map of the app ID and an FCM-key flag and
 * hands it to Minevel.initialize. Callback results pass through small adapter classes that turn
 * Minevel's AsyncResult into the app-facing callback types. Apart from the implicit flag set at
 * creation, the coordinator serves only Long-ID recommendation clicks, in-app hiding, onStop, the
 * location opt-out and the attribution-aware logEvent overload.
 */
package com.syleza.sdk

import services.GoogleServices
import annotations.ApiMarker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.webkit.WebView

import com.minevel.aiqua.api.RecommendationScenario
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.ErrorReporter
import com.minevel.common.MinevelLogger
import com.minevel.internal.MinevelSdk
import com.minevel.internal.aiqua.AiquaSdk
import com.minevel.internal.aiqua.PendingAiquaSdk
import com.minevel.sdk.Minevel
import com.google.firebase.messaging.RemoteMessage
import com.syleza.api.InstanceAPI
import com.syleza.api.InternalInstanceAPI
import com.syleza.api.InternalStaticAPI
import com.syleza.api.StaticAPI

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Facade over the Minevel SDK: most calls forward to Minevel or its Aiqua object, a few go through
 * the per-instance coordinator, and several do nothing.
 */
@Suppress("OVERRIDE_DEPRECATION")
class QG private constructor(context: Context) :
  InstanceAPI, InternalInstanceAPI {

  /**
   * Fetched once per QG from the context passed to the constructor, which getInstance always
   * supplies as the application context, never an Activity.
   */
  private val coordinator: AiqSdk = AiqSdk.getInstance(context)

  companion object :
    StaticAPI, InternalStaticAPI {

    // Volatile so that the unlocked read in getInstance sees a fully built instance once another
    // thread has assigned it.
    @Volatile
    private var qg: QG? = null

    @JvmStatic
    override fun getInstance(context: Context): QG {
      // Java-facing entry that always requests implicitly; the flag matters only if this call
      // creates the instance.
      return getInstance(context, true /* implicit */)
    }

    // Once the instance exists, later calls return it and ignore both the context and the implicit
    // flag.
    fun getInstance(
      context: Context,
      implicit: Boolean
    ): QG {
      // Double-checked locking: the outer elvis skips the lock once qg is set, and the inner one
      // stops two threads that both saw null from each building an instance.
      qg = qg ?: synchronized(this) {
        qg ?: QG(context.applicationContext)
          .also {
            // first creation: set up push and pass on how the instance was requested
            MinevelSdk.getInstance().setCurrentActivity(context)
            it.coordinator.setImplicit(implicit)
            // Assigned inside the lock, so the instance is visible before the lock is released;
            // the outer assignment then stores the same object again.
            qg = it
          }
      }
      // Never null at this point, because both branches above leave qg set.
      return qg!!
    }

    @JvmStatic
    override fun initializeSdk(
      application: Application,
      appId: String
    ) {
      // Always uses the Minevel FCM key; the overload taking a sender ID can turn it off.
      val config: MutableMap<String, String> = LinkedHashMap()
      config["com.minevel.app_id"] = appId
      config["com.minevel.use_minevel_fcm_key"] = "true"
      // No sender ID check runs on this path, unlike the three-argument overload.
      Minevel.initialize(application, config)
    }

    @JvmStatic
    override fun initializeSdkForHybrid(
      context: Context,
      sdkType: String,
      sdkVersion: String,
      appId: String,
      senderId: String
    ) {
      // Forwards the caller's sender ID; the four-argument overload below passes null in its
      // place.
      AiqSdk.initializeSdkForHybrid(
        context,
        sdkType,
        sdkVersion,
        appId,
        senderId
      )
    }

    @JvmStatic
    override fun initializeSdkForHybrid(
      context: Context,
      sdkType: String,
      sdkVersion: String,
      appId: String
    ) {
      AiqSdk.initializeSdkForHybrid(
        context,
        sdkType,
        sdkVersion,
        appId,
        null
      )
    }

    @JvmStatic
    override fun initializeSdk(application: Application, appId: String, senderId: String) {
      // Only this exact sentinel selects the Minevel FCM key; any other value is treated as the
      // app's own sender ID and the flag is written as "false".
      val minevel = senderId == "MINEVEL_FCM_SENDER_ID"
      val config: MutableMap<String, String> = LinkedHashMap()
      config["com.minevel.app_id"] = appId
      config["com.minevel.use_minevel_fcm_key"] = minevel.toString()
      if (!minevel) {
        // warn when the given sender ID differs from the configured one
        try {
          // checkValid runs before the options are read; anything thrown here or while reading is
          // caught below and only logged, so initialization still goes ahead.
          val services = GoogleServices.getInstance()
          services.checkValid()
          val configuredSenderId = services.options.gcmSenderId
          val currentServices = GoogleServices.getInstance()
          currentServices.checkValid()
          // Example: a senderId of "111" with "222" configured reports and logs an
          // IllegalArgumentException that names both; matching IDs do nothing.
          if (senderId != currentServices.options.gcmSenderId) {
            val e = java.lang.IllegalArgumentException(
              "The sender ID does not match the one in your google-services.json file ("
                  + senderId + ", " + configuredSenderId + ")"
            )
            // The mismatch is reported as non-fatal and never thrown, so it cannot stop
            // initialization.
            ErrorReporter.reportNonFatal(
              application, e
            )
            MinevelLogger.Loggers.e(e)
          }
        } catch (t: Throwable) {
          // Catching Throwable swallows any failure of the check at debug level;
          // Minevel.initialize below runs either way.
          MinevelLogger.Loggers.d(t, "check sender id failed")
        }
      }
      Minevel.initialize(application, config)
    }

    @ApiMarker
    @JvmStatic
    override fun isQGMessage(message: String): Boolean {
      return Minevel.isMinevelPush(message)
    }

    @JvmStatic
    @ApiMarker
    override fun renewUserId(context: Context) {
      // The context is unused; this has the same effect as the instance methods renewUserId and
      // renewMinevelId.
      Minevel.renewMinevelId()
    }

    @JvmStatic
    override fun initializeInApp(application: Application) {
      AiqSdk.initializeInApp(application)
    }

    fun isDebugBuild(): Boolean {
      return AiqSdk.isDebugBuild()
    }

    @JvmStatic
    override fun logFcmId(context: Context) {
      // The context is unused; only Minevel's token-update handling is triggered.
      Minevel.handlePushTokenUpdated()
    }

    @JvmStatic
    override fun setInAppCurrActivity(currActivity: Activity) {
      // The object is looked up once per type check, so each `when` acts on whatever getAiqua
      // returns at that moment; any other Aiqua type is skipped.
      when (val sdk = Minevel.getAiqua()) {
        is PendingAiquaSdk -> sdk.setCurrentActivity(currActivity)
      }
      when (val sdk = Minevel.getAiqua()) {
        is AiquaSdk -> sdk.setCurrentActivity(currActivity)
      }
    }

    @JvmStatic
    override fun fetchInboxMessages(context: Context, fetchCallback: AiqInbox.FetchCallback) {
      // Both success and error reach fetchCallback through InboxFetchCallbackAdapter.
      Minevel.getAiqua().fetchInboxMessages(
        InboxFetchCallbackAdapter(fetchCallback)
      )
    }

    /** @suppress */
    @JvmStatic
    override fun getInboxes(getUnread: Boolean, getRead: Boolean, getDeleted: Boolean): Array<AiqInbox> {
      // Copies each Minevel inbox into the public AiqInbox type in the same order; an empty result
      // gives an empty array.
      val inboxes = Minevel.getAiqua().getInboxes(getUnread, getRead, getDeleted)
      val array: ArrayList<AiqInbox> = ArrayList(inboxes.size)
      for (inbox in inboxes) {
        val i = AiqInbox(
          inbox.notificationId,
          inbox.image,
          inbox.deepLink,
          inbox.title,
          inbox.text,
          inbox.qgPayload,
          inbox.startTime,
          inbox.endTime
        )
        array.add(i)
      }
      return array.toTypedArray()
    }

    @JvmStatic
    override fun updateInboxRecordLimit(limit: Int) {
      Minevel.getAiqua().updateInboxRecordLimit(limit)
    }
  }

  /**
   * Always returns an empty string.
   */
  @get:ApiMarker
  override val trackerId: String
    get() = ""

  /**
   * The GA tracking calls and the two model-based recommendation methods below do nothing, and the
   * completions passed to those methods are never invoked.
   */
  @ApiMarker
  override fun disableGATracking() = Unit

  @ApiMarker
  override fun enableGATrackingWithGAID(gaTrackerId: String) = Unit

  @ApiMarker
  override fun getRecommendationForModelUserToProduct(completion: Completion) = Unit

  @ApiMarker
  override fun getRecommendationForModelUserToProductWithFilter(
    category: String?,
    subCategory: String?,
    subSubCategory: String?,
    completion: Completion
  ) = Unit

  @ApiMarker
  override fun logRecommendationClicked(
    scenarioId: String,
    modelId: Long,
    productId: String,
    recommendationId: String
  ) {
    // The Long model ID is converted to its decimal string (42L becomes "42") and routed through
    // the coordinator, unlike the String overload, which calls Aiqua directly.
    coordinator.logRecommendationClicked(scenarioId, modelId.toString(), productId, recommendationId)
  }

  override fun logRecommendationClicked(
    scenarioId: String,
    modelId: String,
    productId: String,
    recommendationId: String
  ) {
    Minevel.getAiqua().logRecommendationClicked(scenarioId, modelId, productId, recommendationId)
  }

  @ApiMarker
  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(
    scenarioId: String?,
    queryParameters: JSONObject?,
    completion: Completion
  ) {
    // No product ID is sent; the adapter reduces the JSON response to its "items" array for the
    // Completion.
    Minevel.getAiqua().getRecommendationWithScenarioId(
      scenarioId,
      /*productId*/null,
      queryParameters,
      RecommendationItemsCallbackAdapter(completion)
    )
  }

  /**
   * Returns Minevel's answer for the RemoteMessage; the string variant below discards that answer.
   */
  override fun handleRemoteMessage(message: RemoteMessage): Boolean {
    return Minevel.handlePushMessage(message)
  }

  override fun handleRemoteMessagePayload(messageString: String) {
    Minevel.handlePushMessage(messageString)
  }

  override fun deleteNotificationAtIndex(index: Int) {
    Minevel.getAiqua().deleteStoredNotificationAtIndex(index)
  }

  override fun deleteStoredNotifications() {
    Minevel.getAiqua().deleteStoredNotifications()
  }

  override fun getStoredNotificationString(): String {
    return Minevel.getAiqua().getStoredNotificationString()
  }

  override fun getStoredNotifications(): JSONArray {
    return Minevel.getAiqua().getStoredNotifications()
  }

  override fun setMaxNumStoredNotifications(maxNumStoredNotifications: Long) {
    Minevel.getAiqua().setMaxNumStoredNotifications(maxNumStoredNotifications)
  }

  override fun enablePushNotificationStorage() {
    Minevel.getAiqua().enablePushNotificationStorage()
  }

  /**
   * The generic value is passed through unchanged, so how each type is stored is decided by
   * Minevel.setUserAttribute.
   */
  override fun <E> setCustomUserParameter(key: String, value: E) {
    Minevel.setUserAttribute(key, value)
  }

  override fun setUserId(userId: String?) {
    Minevel.setUserId(userId)
  }

  @ApiMarker
  override fun renewUserId() {
    Minevel.renewMinevelId()
  }

  override fun flush() {
    Minevel.flush()
  }

  /**
   * Only a live AiquaSdk can show the campaign; any other Aiqua type, such as PendingAiquaSdk,
   * silently drops the call.
   */
  override fun displayInAppCampaign(activity: Activity, campaign: JSONObject) {
    val sdk = Minevel.getAiqua()
    when (sdk) {
      is AiquaSdk -> sdk.showInAppCampaign(activity, campaign)
    }
  }

  override fun addJavaScriptInterface(webView: WebView) {
    Minevel.enableWebSdkBridge(webView)
  }

  override fun hideInAppCampaigns() {
    Minevel.removeInAppCampaign()
  }

  override fun hideInApp(activity: Activity) {
    // Passes the activity's class, not the instance, to the coordinator.
    coordinator.hideInApp(activity.javaClass)
  }

  /**
   * onStart does nothing, while onStop goes to the coordinator.
   */
  @ApiMarker
  override fun onStart() = Unit

  @ApiMarker
  override fun onStop() {
    coordinator.onStop()
  }

  @ApiMarker
  override fun disableLocationTracking() {
    coordinator.disableLocationTracking()
  }

  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(
    scenarioId: String?,
    queryParameters: JSONObject?,
    completion: CompletionHandler
  ) {
    // Uses the three-argument Aiqua call with no product ID; the handler receives the full JSON
    // result, or null on error.
    Minevel.getAiqua().getRecommendationWithScenarioId(
      scenarioId,
      queryParameters,
      RecommendationCompletionAdapter(completion)
    )
  }

  @Throws(JSONException::class)
  override fun getRecommendationWithScenarioId(
    scenarioId: String?,
    productId: String?,
    queryParameters: JSONObject?,
    completion: CompletionHandler
  ) {
    // Same as the overload above, but with productId forwarded as given, including null.
    Minevel.getAiqua().getRecommendationWithScenarioId(
      scenarioId,
      productId,
      queryParameters,
      ProductRecommendationCompletionAdapter(completion)
    )
  }

  override fun getRecommendation(
    scenarioId: String
  ): RecommendationScenario? {
    // The result comes straight from Aiqua and may be null.
    return Minevel.getAiqua().getRecommendation(scenarioId)
  }

  /**
   * These six overloads each map one-to-one onto the Minevel logEvent with the same parameters.
   */
  override fun logEvent(eventName: String) {
    Minevel.logEvent(eventName)
  }

  override fun logEvent(eventName: String, eventInfo: JSONObject?) {
    Minevel.logEvent(eventName, eventInfo)
  }

  override fun logEvent(eventName: String, valueToSum: Double) {
    Minevel.logEvent(eventName, valueToSum)
  }

  override fun logEvent(eventName: String, valueToSum: Double, valueToSumCurrency: String?) {
    Minevel.logEvent(eventName, valueToSum, valueToSumCurrency)
  }

  override fun logEvent(eventName: String, eventInfo: JSONObject?, valueToSum: Double?) {
    Minevel.logEvent(eventName, eventInfo, valueToSum)
  }

  override fun logEvent(
    eventName: String,
    eventInfo: JSONObject?,
    valueToSum: Double?,
    valueToSumCurrency: String?
  ) {
    Minevel.logEvent(eventName, eventInfo, valueToSum, valueToSumCurrency)
  }

  /**
   * A null Minevel ID is returned as an empty string.
   */
  override val minevelId: String
    get() = Minevel.getMinevelId() ?: ""

  override fun renewMinevelId() {
    Minevel.renewMinevelId()
  }

  /**
   * Accepts any object, unlike the static isQGMessage, which takes only a string.
   */
  override fun isMinevelPush(message: Any): Boolean {
    return Minevel.isMinevelPush(message)
  }

  override var dataTrackingConfig: DataTrackingConfig
    get() {
      // Rebuilds the public config field by field from Minevel's, passing tracker positionally;
      // the setter converts the other way, so any added field must be mapped in both.
      val config = Minevel.getDataTrackingConfig()
      return DataTrackingConfig(
        collectLocation = config.collectLocation,
        collectAaid = config.collectAaid,
        autoTrackUriOpened = config.autoTrackUriOpened,
        config.tracker
      )
    }
    set(config) {
      Minevel.setDataTrackingConfig(
        com.minevel.sdk.data.DataTrackingConfig(
          collectLocation = config.collectLocation,
          collectAaid = config.collectAaid,
          autoTrackUriOpened = config.autoTrackUriOpened,
          config.tracker
        )
      )
    }

  override fun setCity(city: String?) {
    Minevel.setCity(city)
  }

  /**
   * Day, month and year are sent to Minevel separately, with no range check here.
   */
  override fun setDayOfBirth(day: Int) {
    Minevel.setDayOfBirth(day)
  }

  override fun setMonthOfBirth(month: Int) {
    Minevel.setMonthOfBirth(month)
  }

  override fun setYearOfBirth(year: Int) {
    Minevel.setYearOfBirth(year)
  }

  override fun setEmail(email: String?) {
    Minevel.setEmail(email)
  }

  override fun setPhoneNumber(phoneNo: String?) {
    Minevel.setPhoneNumber(phoneNo)
  }

  override fun setName(name: String?) {
    Minevel.setName(name)
  }

  override fun setFirstName(firstName: String?) {
    Minevel.setFirstName(firstName)
  }

  override fun setLastName(lastName: String?) {
    Minevel.setLastName(lastName)
  }

  override fun setUtmCampaign(utmCampaign: String?) {
    Minevel.setUtmCampaign(utmCampaign)
  }

  override fun setUtmContent(utmContent: String?) {
    Minevel.setUtmContent(utmContent)
  }

  override fun setUtmMedium(utmMedium: String?) {
    Minevel.setUtmMedium(utmMedium)
  }

  override fun setUtmSource(utmSource: String?) {
    Minevel.setUtmSource(utmSource)
  }

  override fun setUtmTerm(utmTerm: String?) {
    Minevel.setUtmTerm(utmTerm)
  }

  /**
   * Both windows are passed on in seconds, unchanged.
   */
  override fun setClickAttributionWindow(seconds: Long) {
    Minevel.setClickAttributionWindow(seconds)
  }

  override fun setAttributionWindow(seconds: Long) {
    Minevel.setAttributionWindow(seconds)
  }

  /**
   * Does nothing.
   */
  @ApiMarker
  override fun enablePushBooster() = Unit

  /**
   * @suppress
   */
  @ApiMarker
  override fun logEvent(
    eventName: String,
    eventInfo: JSONObject,
    valueToSum: Double?,
    valueToSumCurrency: String?,
    convertedName: String?,
    attributionEnabled: Boolean
  ) {
    // Unlike the other logEvent overloads, this one requires a non-null eventInfo and goes through
    // the coordinator, along with the converted name and the attribution flag.
    coordinator.logEvent(
      eventName,
      eventInfo,
      valueToSum,
      valueToSumCurrency,
      convertedName,
      attributionEnabled
    )
  }
}
