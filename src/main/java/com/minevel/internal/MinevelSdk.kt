/*
 * Holds the one process-wide SDK object that joins the push, AIQUA, AiDeal, RMN and data-tracking
 * modules and reports its setup through an observable initialization state. initialize() must run
 * first, on the main thread of the main process, to store the Application. configure() then reads
 * settings from a map or the manifest meta-data, fetches remote config and, only on success, sets
 * up the modules and reports Ready. A failed fetch reports Error and retries after ten minutes or
 * on the next foreground/background change. Until then the module getters return placeholder
 * implementations.
 */
package com.minevel.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.aiqua.sdk.SdkPreferences
import com.minevel.aiqua.sdk.SessionTracker
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector
import com.minevel.common.rest.RequestQueue
import com.minevel.internal.aideal.AiDealSdk
import com.minevel.internal.aiqua.AiquaSdk
import com.minevel.internal.aiqua.PendingAiquaSdk
import com.minevel.internal.data.DisabledUserAttribute
import com.minevel.internal.data.DisabledUserEvent
import com.minevel.internal.data.UserEventForwarder
import com.minevel.internal.data.WeakUserAttribute
import com.minevel.internal.push.ContextPush
import com.minevel.internal.push.DisabledPush
import com.minevel.internal.push.PushServiceManager
import com.minevel.internal.push.PushServiceParams
import com.minevel.internal.rmn.NoOpRmn
import com.minevel.internal.rmn.RmnClient
import com.minevel.sdk.Minevel
import com.minevel.sdk.MinevelError
import com.minevel.sdk.MinevelSdkNotInitializedException
import com.minevel.sdk.aideal.AiDeal
import com.minevel.sdk.aiqua.Aiqua
import com.minevel.sdk.data.DataTrackingConfig
import com.minevel.sdk.data.UserAttribute
import com.minevel.sdk.data.UserEvent
import com.minevel.sdk.push.Push
import com.minevel.sdk.rmn.Rmn
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 * The constructor is private, so the companion's single instance is the only one, and every getter
 * and setter below acts on it.
 */
internal class MinevelSdk private constructor() {
    companion object {
        /**
         * Rewritten by every configure run from the map or meta-data, and null when neither holds
         * the key.
         */
        var remoteConfigEndpoint: String? = null
            private set

        /**
         * Created as soon as the companion loads and never replaced in this class, so getInstance
         * always returns the same object.
         */
        private var instance = MinevelSdk()
        /**
         * Rewritten by every configure run, and falls back to "production" when the key is missing
         * from both sources.
         */
        var flavor: String = "production"
            private set

        /**
         * Ten minutes, that is 600,000 ms, before the retry runs after a failed remote-config
         * fetch.
         */
        private val retryDelayMillis = TimeUnit.MINUTES.toMillis(10L)

        @Synchronized
        @JvmStatic
        fun getInstance() = instance

        @Synchronized
        fun initialize(application: Application) {
            // Calls from other threads are logged and dropped without any setup.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                MinevelLogger.Loggers.d("Minevel.initialize() and Minevel.create() should be called on the main thread")
                return
            }
            val processName =
                getProcessName(application)
            // A secondary process, such as one named "<package>:remote", has a different name from
            // the package, so no setup happens there.
            if (application.packageName != processName) {
                MinevelLogger.Loggers.d("Minevel SDK should be created on the main process")
                return
            }
            // This runs even on repeat calls, but it only creates push while the disabled
            // placeholder is still in place, so it acts once.
            instance.setCurrentActivity(application)

            // A null application marks the first call, so the rest of the setup happens only once.
            if (instance.application == null) {
                MinevelLogger.Loggers.d("Minevel SDK is creating")
                instance.application = application
                instance.userAttributeSdk = WeakUserAttribute(
                    application
                )
                instance.userEventSdk =
                    UserEventForwarder(application)
                // A config set before initialize was parked in pendingDataTrackingConfig. It is
                // applied now that AiqSdk can be reached, then cleared so it is not applied again.
                instance.pendingDataTrackingConfig?.let {
                    MinevelLogger.Loggers.d("restore data tracking config: %s", it)
                    instance.setDataTrackingConfig(it)
                    instance.pendingDataTrackingConfig = null
                } ?: MinevelLogger.Loggers.d("data tracking config: %s", instance.dataTrackingConfig)
                // The detector starts in BACKGROUND. The listener drives the retry on state
                // changes and forwards activity callbacks to AiqSdk.
                ApplicationStateDetector.initialize(application, ApplicationStateDetector.State.BACKGROUND)
                ApplicationStateDetector.getInstance().addListener(instance.stateListener)
                instance.setState(Minevel.InitializationState.Created)
            } else {
                MinevelLogger.Loggers.d("Minevel SDK has already been created")
            }
        }

        /**
         * Tries ActivityThread by reflection, then the ActivityManager entry whose pid matches
         * this process, and in the end the package name.
         */
        @SuppressLint("PrivateApi")
        private fun getProcessName(context: Context): String {
            var processName: String? = null
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
                val activityThread = currentActivityThreadMethod.invoke(null)
                if (activityThread != null) {
                    val getProcessNameMethod = activityThreadClass.getDeclaredMethod("getProcessName")
                    processName = getProcessNameMethod.invoke(activityThread) as? String
                }
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "get process name failed (ActivityThread)")
            }

            if (processName == null) {
                try {
                    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    manager?.runningAppProcesses?.let { processes ->
                        val myPid = Process.myPid()
                        processes.firstOrNull { it.pid == myPid }?.let {
                            processName = it.processName
                        }
                    }
                } catch (e: Throwable) {
                    MinevelLogger.Loggers.d(e, "get process name failed")
                }
            }

            // If both lookups fail, the package name is returned, which lets the main-process
            // check in initialize pass.
            return processName ?: context.packageName
        }

        /**
         * Prints the stack trace of a new exception without throwing it, so the log shows where
         * the early call came from.
         */
        fun logNotInitialized() {
            Log.e("Minevel", "Minevel SDK is not initialize")
            MinevelSdkNotInitializedException().printStackTrace()
        }
    }

    val aiqua
        get() = aiqaSdk

    /**
     * Null before initialize, and the lookup also logs the not-initialized error.
     */
    val aiquaId: String?
        get() = contextOrNull()?.let { param ->
            AiqSdk.getInstance(param).aiquaId
        }

    /**
     * Before initialize this returns a new default config, not the one waiting in
     * pendingDataTrackingConfig.
     */
    @get:AnyThread
    val dataTrackingConfig: DataTrackingConfig
        get() = application?.applicationContext?.let {
            AiqSdk.getInstance(it).getDataTrackingConfig()
        } ?: run {
            MinevelLogger.Loggers.d("get data tracking config but SDK not initialized")
            DataTrackingConfig()
        }

    /**
     * Starts at None and is only written inside setState's main-thread runnable.
     */
    val initializationState = MutableLiveData<Minevel.InitializationState>(Minevel.InitializationState.None)

    val push
        get() = pushSdk

    /**
     * These callbacks reconfigure AiDeal and RMN from the stored campaign data when an async fetch
     * completes later. AIQUA is not set up again here.
     */
    val remoteConfigFetcher = RemoteConfigFetcher(
        onRemoteConfigFetched = {
            applicationOrNull()?.let { application ->
                MinevelLogger.Loggers.d("remote config fetched (async)")
                configureAiDeal(application)
                configureRmn(application)
            } ?: MinevelLogger.Loggers.d("remote config fetched (async) but invalid application")
        },
        onRemoteConfigFetchFailed = {
            MinevelLogger.Loggers.d(it, "fetch remote config failed (async)")
        }
    )

    val restClient = RequestQueue()

    val rmn
        get() = rmnSdk

    val userAttribute
        get() = userAttributeSdk

    val userEvent
        get() = userEventSdk

    val aiDeal
        get() = aidealSdk

    /**
     * Copy of the map last passed to configure. retryRunnable passes it back in so a retry uses
     * the same settings.
     */
    private var configuration: Map<String, String>? = null
    private var application: Application? = null
    private var pendingDataTrackingConfig: DataTrackingConfig? = null
    /**
     * Each module field holds a placeholder until initialize, setCurrentActivity or configure puts
     * in the working implementation.
     */
    private var pushSdk: Push = DisabledPush()
    private var aiqaSdk: Aiqua = PendingAiquaSdk()
    private var aidealSdk: AiDeal = AiDealSdk()
    private var rmnSdk: Rmn = NoOpRmn()
    private var userAttributeSdk: UserAttribute = DisabledUserAttribute()
    private var userEventSdk: UserEvent = DisabledUserEvent()
    /**
     * The configure coroutine in flight. Each configure call cancels it and starts a new one, and
     * the coroutine clears this field when it ends.
     */
    private var job: Job? = null

    /**
     * Each module is paused only if it is already the configured concrete type. Placeholders are
     * skipped through the safe casts.
     */
    fun pause() {
        contextOrNull()?.let {
            SessionTracker.onPause(it)
        }
        (aiqua as? AiquaSdk)?.pending?.pause()
        (rmn as? RmnClient)?.listener?.pause()
        aiDeal.let {
            (it as? AiDealSdk)
        }?.lifecycleHandler?.pause()
    }

    /**
     * Resumes the same modules as pause, again only those that have left their placeholder state.
     */
    fun resume() {
        contextOrNull()?.let {
            SessionTracker.onAppStop(it)
        }
        (aiqua as? AiquaSdk)?.pending?.resume()
        (rmn as? RmnClient)?.listener?.resume()
        aiDeal.let {
            (it as? AiDealSdk)
        }?.lifecycleHandler?.resume()
    }

    /**
     * Does nothing until configureAiqua has replaced the pending placeholder with an AiquaSdk.
     */
    fun startAiqua() {
        (aiqua as? AiquaSdk)?.checkPending()
    }

    /**
     * Only one cast matches: the pending placeholder before AIQUA is configured, the live wrapper
     * after it.
     */
    fun setVisible(visible: Boolean) {
        (aiqua as? PendingAiquaSdk)?.setInAppCampaignVisible(visible)
        (aiqua as? AiquaSdk)?.setInAppCampaignVisible(visible)
    }

    /**
     * As in setVisible, the URI goes to whichever AIQUA object is current.
     */
    fun handleUri(uri: Uri) {
        (aiqua as? PendingAiquaSdk)?.setOpenedUri(uri)
        (aiqua as? AiquaSdk)?.handleUriOpened(uri)
    }

    /**
     * Creates ContextPush on the first call only. A default logger is installed only when none is
     * registered, so a logger already set by the host app is kept.
     */
    @Synchronized
    fun setCurrentActivity(context: Context) {
        (instance.pushSdk as? DisabledPush)?.let {
            MinevelLogger.Loggers.loggerCount().takeIf { it == 0 }?.let {
                MinevelLogger.Loggers.getDefaultLogger(context, false).let { logger ->
                    MinevelLogger.Loggers.setLogger(logger)
                }
            }
            MinevelLogger.Loggers.d("Create Minevel Push")
            instance.pushSdk = ContextPush(context.applicationContext)
        }
    }

    /**
     * Before initialize there is no context for AiqSdk, so the value is parked and applied by
     * initialize.
     */
    fun setDataTrackingConfig(value: DataTrackingConfig) {
        application?.applicationContext?.let {
            AiqSdk.getInstance(it).setDataTrackingConfig(value)
        } ?: let {
            pendingDataTrackingConfig = value
            MinevelLogger.Loggers.d("set data tracking config but not ready (pending): %s", value)
        }
    }

    /**
     * Returns early when not initialized. A call made while the state is Configuring is dropped,
     * not queued.
     */
    @Synchronized
    fun configure(minevelConfig: Map<String, String>?) {
        val application = applicationOrNull() ?: return
        if (Minevel.InitializationState.Configuring == initializationState.value) {
            MinevelLogger.Loggers.d("configure but is configuring")
            return
        }
        setState(Minevel.InitializationState.Configuring)
        // The app id is saved right away from the map alone, since the manifest meta-data has not
        // been loaded yet.
        readValue("com.minevel.app_id", minevelConfig, null)?.let { appId ->
            SdkPreferences.putString("appId", appId, application)
        }

        // A configure already in progress makes any scheduled retry unneeded, so it is removed to
        // avoid a second run.
        MinevelUtil.cancelRunOnMainThread(retryRunnable)

        job?.cancel()
        // The map is copied into a HashMap, so later changes by the caller do not affect a retry
        // that reuses it.
        job = CoroutineScope(Dispatchers.Main).launch {
            instance.configuration = minevelConfig?.let { HashMap(it) }
            suspendConfigure(application)
            job = null
        }
    }

    fun setWebView(webView: WebView) {
        // The bridge calls run on the main thread, so work from other threads is posted there.
        MinevelUtil.runOnMainThread(
            object : Runnable {
                override fun run() {
                    enableWebViewBridgeNow(webView)
                }
            }
        )
    }

    /**
     * Both state and error are compared, so a repeat of the same pair causes no update. For
     * example, two fetch failures in a row give observers one Error change, while Error with a new
     * error code still notifies them.
     */
    private fun setState(newState: Minevel.InitializationState, error: MinevelError? = null) {
        MinevelUtil.runOnMainThread(object : Runnable {
            override fun run() {
                if (newState != initializationState.value || Minevel.InitializationState.lastError != error) {
                    MinevelLogger.Loggers.d("initialization state: %s -> %s, %s", initializationState.value, newState, error)
                    Minevel.InitializationState.lastError = error
                    initializationState.value = newState
                }
            }
        })
    }

    /**
     * Forwards activity callbacks to AiqSdk and, on each foreground/background change, retries a
     * failed fetch and updates session tracking.
     */
    private val stateListener = object : ApplicationStateDetector.Listener() {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            AiqSdk.getInstance(application).onActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            AiqSdk.getInstance(application)
                .onActivityStarted(activity)
        }

        override fun onActivityStarted(
            activity: Activity,
        ) {
            AiqSdk.getInstance(application).onActivityStarted(activity)
        }

        @MainThread
        override fun onStateChanged(
            oldState: ApplicationStateDetector.State,
            newState: ApplicationStateDetector.State
        ) {
            val application = applicationOrNull() ?: return
            if (oldState != newState) {
                // Only a fetch failure is retried here. Errors such as a missing app id need a new
                // configure call.
                if (Minevel.InitializationState.Error == initializationState.value
                    && MinevelError.FetchRemoteConfigFailed == Minevel.InitializationState.lastError
                ) {
                    // Removing the delayed retry before posting an immediate one keeps a single
                    // configure pass from running twice.
                    MinevelUtil.cancelRunOnMainThread(retryRunnable)
                    MinevelUtil.runOnMainThread(retryRunnable)
                }
                if (ApplicationStateDetector.State.FOREGROUND == newState) {
                    SessionTracker.onAppStop(application)
                } else {
                    SessionTracker.logBackground()
                }
            }
        }
    }

    /**
     * Runs configure with the stored configuration, from the ten-minute timer or from a state
     * change.
     */
    private val retryRunnable = object : Runnable {
        override fun run() {
            MinevelLogger.Loggers.d("retry configuring")
            configure(configuration)
        }
    }

    // Reads a value from the configuration first, then from the manifest meta-data
    private fun readValue(
        key: String,
        configuration: Map<String, String>?,
        applicationInfo: ApplicationInfo?,
    ): String? = (configuration?.get(key) ?: applicationInfo?.metaData?.getString(key))?.trim()

    /**
     * Logs the not-initialized error when the Application is missing and returns null.
     */
    private fun applicationOrNull(): Application? {
        return application?.also {
            // nop
        } ?: let {
            Companion.logNotInitialized()
            null
        }
    }

    /**
     * Same check as applicationOrNull, but returns the application context.
     */
    private fun contextOrNull(): Context? {
        if (application == null) {
            Companion.logNotInitialized()
        }
        return application?.applicationContext
    }

    /**
     * Order matters: meta-data first, then flavor, endpoint and push params, then the app id
     * check, then the fetch, and module setup only after a successful fetch.
     */
    private suspend fun suspendConfigure(application: Application) {
        val applicationInfo = getApplicationInfo(application) ?: let {
            MinevelLogger.Loggers.d("configure failed: %s, %s", application, configuration)
            setState(Minevel.InitializationState.Error, MinevelError.ApplicationNotExist)
            return
        }
        // Only the text "true", in any letter case, turns this on. Any other value, or no value,
        // gives false.
        val useMinevelFcmKey = readValue("com.minevel.use_minevel_fcm_key", configuration, applicationInfo)?.toBoolean() ?: false
        flavor = readValue("com.minevel.internal.flavor", configuration, applicationInfo) ?: "production"
        remoteConfigEndpoint = readValue("com.minevel.internal.remoteconfig.endpoint", configuration, applicationInfo)
        // Push params are set before the app id check, so they apply even when configuration then
        // fails.
        PushServiceManager.setParams(
            PushServiceParams.Builder()
                .setUseMinevelFcmKey(useMinevelFcmKey)
                .build()
        )
        // A missing app id ends in Error with AppIdNotSet, and no retry is scheduled.
        val appId = readValue("com.minevel.app_id", configuration, applicationInfo) ?: let {
            MinevelLogger.Loggers.d("configure but no app id: %s, %s, %s", flavor, application, configuration)
            setState(Minevel.InitializationState.Error, MinevelError.AppIdNotSet)
            return
        }
        MinevelLogger.Loggers.d("configure: %s, %s, %b, %s, %s, %s", flavor, appId, useMinevelFcmKey, remoteConfigEndpoint, application, configuration)
        SdkPreferences.putString("appId", appId, application)

        // fetch remote config every configure()
        val state = ApplicationStateDetector.getInstance().state
        // In the foreground the fetch skips its cool-down. In the background it honors it.
        val ignoreCoolDown = ApplicationStateDetector.State.FOREGROUND == state
        // On success the session starts first, then AIQUA, AiDeal and RMN are set up, and only
        // then is Ready posted.
        if (fetchRemoteConfig(application, appId, ignoreCoolDown)) {
            SessionTracker.onAppStart(application)
            configureAiqua(application, applicationInfo, configuration)
            configureAiDeal(application)
            configureRmn(application)
            setState(Minevel.InitializationState.Ready)
        } else {
            // on remote config failed (retry)
            setState(Minevel.InitializationState.Error, MinevelError.FetchRemoteConfigFailed)
            // Any earlier retry is removed, so only the new ten-minute retry stays scheduled.
            MinevelUtil.cancelRunOnMainThread(retryRunnable)
            MinevelUtil.runOnMainThread(retryDelayMillis, retryRunnable)
        }
    }

    /**
     * The async path reports true at once and passes no per-call callbacks. The sync path suspends
     * until one of the two callbacks resumes it with true or false.
     */
    private suspend fun fetchRemoteConfig(application: Application, appId: String, ignoreCoolDown: Boolean): Boolean = if (remoteConfigFetcher.isAsync(application)) {
        MinevelLogger.Loggers.d("fetch remote config (async): %s, %b", appId, ignoreCoolDown)
        remoteConfigFetcher.fetch(
            application = application,
            appId = appId,
            ignoreCoolDown = ignoreCoolDown,
            onRemoteConfigFetched = null,
            onRemoteConfigFetchFailed = null
        )
        true
    } else {
        MinevelLogger.Loggers.d("fetch remote config: %s, %b", appId, ignoreCoolDown)
        suspendCoroutine {
            remoteConfigFetcher.fetch(
                application = application,
                appId = appId,
                ignoreCoolDown = ignoreCoolDown,
                onRemoteConfigFetched = RemoteConfigSuccessCallback(it),
                onRemoteConfigFetchFailed = RemoteConfigFailureCallback(it)
            )
        }
    }

    /**
     * All three values set with nothing initialized yet: initialize. All set but any one different
     * from the current values: destroy, then initialize again. Any value null or empty: destroy.
     */
    private fun configureAiDeal(application: Application) {
        val aiDealConfig = CampaignRepository(application).aiDealConfig
        val url = aiDealConfig?.url
        val extJsUrl = aiDealConfig?.extJsUrl
        val dia = aiDealConfig?.dia

        aiDeal.let {
            // aidealSdk is only ever assigned an AiDealSdk here, so this cast holds for the shown
            // assignments.
            it as AiDealSdk
        }.let { aiDeal ->
            if (!url.isNullOrEmpty() && !extJsUrl.isNullOrEmpty() && !dia.isNullOrEmpty()) {
                if (aiDeal.url == null && aiDeal.extJsUrl == null && aiDeal.dia == null) {
                    MinevelLogger.Loggers.d("configure AiDeal")
                    aiDeal.initialize(application, url, extJsUrl, dia)
                } else if (aiDeal.url != url || aiDeal.extJsUrl != extJsUrl || aiDeal.dia != dia) {
                    MinevelLogger.Loggers.d("configure AiDeal (update)")
                    aiDeal.destroy()
                    aiDeal.initialize(application, url, extJsUrl, dia)
                }
            } else {
                MinevelLogger.Loggers.d("configure AiDeal but invalid configuration")
                aiDeal.destroy()
            }
        }
    }

    private fun configureRmn(application: Application) {
        // A missing RMN config gives 0, which turns RMN off. For example, 0 swaps in NoOpRmn, 42
        // against a current 42 changes nothing, and 42 against 7 disconnects the old client and
        // creates a new one.
        val marketPlaceId = CampaignRepository(application).getRmnConfig()?.marketPlaceId ?: 0
        if (marketPlaceId == 0) {
            if (rmn !is NoOpRmn) {
                MinevelLogger.Loggers.d("remove RMN sdk: %s", marketPlaceId)
                (rmn as? RmnClient)?.eventTracker?.disconnect()
                rmnSdk = NoOpRmn()
            }
        } else {
            val currentMarketPlaceId = (rmn as? RmnClient)?.marketPlaceId
            if (currentMarketPlaceId == null || marketPlaceId != currentMarketPlaceId) {
                MinevelLogger.Loggers.d("configure RMN: marketPlaceId=%s", marketPlaceId)
                (rmn as? RmnClient)?.eventTracker?.disconnect()
                rmnSdk = RmnClient(application, marketPlaceId)
            }
        }
    }

    /**
     * The app id is read again here, and an empty value also stops the setup.
     */
    private fun configureAiqua(application: Application, applicationInfo: ApplicationInfo, configuration: Map<String, String>?) {
        val appId = readValue("com.minevel.app_id", configuration, applicationInfo)
        val aiqaSubType = readValue("aiq_sdk_sub_type", configuration, applicationInfo)
        val aiqaSubVersion = readValue("aiq_sdk_sub_version", configuration, applicationInfo)
        if (appId.isNullOrEmpty()) {
            MinevelLogger.Loggers.d("configure AIQUA but no app id")
            return
        }
        val useMinevelFcmKey = readValue("com.minevel.use_minevel_fcm_key", configuration, applicationInfo)?.toBoolean() ?: false
        var senderId: String? = "YOUR_GCM_SENDER_ID"
        // The Firebase sender id is used unless the Minevel FCM key is requested. If FirebaseApp is
        // not initialized, getInstance throws and the default is kept.
        if (!useMinevelFcmKey) {
            try {
                senderId = FirebaseApp.getInstance().options.gcmSenderId
            } catch (e: Throwable) {
                MinevelLogger.Loggers.d(e, "get gcm sender id failed (fallback)")
            }
        }
        MinevelLogger.Loggers.d("configure AIQUA: appId=%s, senderId=%s", appId, senderId)
        // The five-argument initialize is used only when both the sub-type and the sub-version are
        // present.
        if (aiqaSubType != null && aiqaSubVersion != null) {
            AiqSdk.initialize(application, appId, senderId, aiqaSubType, aiqaSubVersion)
        } else {
            AiqSdk.initialize(application, appId, senderId)
        }
        val aiqua = AiqSdk.getInstance(application)
        // The new wrapper is passed to the pending placeholder through restore before it replaces
        // that placeholder in aiqaSdk.
        val wrapper = AiquaSdk(aiqua)
        (this.aiqua as? PendingAiquaSdk)?.restore(wrapper)
        this.aiqaSdk = wrapper
    }

    /**
     * Attaches both the AIQUA and RMN bridges to the same WebView.
     */
    private fun enableWebViewBridgeNow(webView: WebView) {
        MinevelLogger.Loggers.d("enable WebView bridge: %s", webView)
        AiquaSdk.enableWebViewBridge(webView)
        RmnClient.attachBridge(webView)
    }

    /**
     * Runs on the IO dispatcher. Android 13 and later use the flags-object overload. Any exception
     * gives null, which suspendConfigure reports as ApplicationNotExist.
     */
    private suspend fun getApplicationInfo(application: Application): ApplicationInfo? = withContext(Dispatchers.IO) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            }
        } catch (e: Throwable) {
            MinevelLogger.Loggers.d(e, "get application info failed")
            null
        }
    }
}
