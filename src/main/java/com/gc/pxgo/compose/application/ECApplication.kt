/*
 * Sets up process-wide state when the app starts: it records the notification permission, attaches
 * the injected observer to the process lifecycle, publishes itself as instance, registers a
 * callback for networks with internet capability and starts resending pending logs. The companion
 * object holds shared mutable state, such as deep link URIs, the initialization flag, the file
 * chooser callback and event flows, which is read and written elsewhere. initializeApp signals
 * through appEventFlow only when the member check did not navigate. onResume starts
 * ApplicationStartupTask once the app is initialized and no temporary URI is pending. It also
 * serves as Coil's singleton image loader factory.
 */
package com.gc.pxgo.compose.application

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth2.EcPayLinkHandler
import app.bootstrap.ApplicationStartupTask
import app.bootstrap.AppLifecycleObserver
import app.bootstrap.HiltApplicationBase
import app.bootstrap.NetworkRecoveryCallback
import app.image.ImageDecoderFactory
import app.imagekeys.imageLoaderOptionKey
import app.imagevalues.ImageLoaderOptionValue
import app.logging.PendingLogManager
import app.media.ImageFetcherFactory
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltAndroidApp
class ECApplication: HiltApplicationBase(), SingletonImageLoader.Factory, DefaultLifecycleObserver {
    
    @Inject
    lateinit var mainUseCase: EcPayLinkHandler

    @Inject
    lateinit var pendingLogManager: PendingLogManager
    
    companion object {
        var intentUri: Uri? = null
        // Whether the app has been initialized
        var appInitialized = false
        // Is there an uri needed to be handled temporarily
        var tempIntentUri: Uri? = null

        /**
         * Null until onCreate assigns it.
         */
        var instance: ECApplication? = null
        // File chooser callback
        var fileChooserCallback: ValueCallback<Array<Uri>>? = null

        /**
         * A snapshot taken in onCreate; nothing in this class refreshes it later.
         */
        var notificationEnabled: Boolean = false

        val appEventState = MutableStateFlow("")

        // Web URL of the latest deep link, for the home page to open.
        val deeplinkUrlData = MutableStateFlow<String?>(null)

        /**
         * Has no replay and no buffer, so an emit with no collectors is lost, and with collectors
         * it suspends until each one receives the value.
         */
        val appEventFlow = MutableSharedFlow<Boolean>()

        val appEventFlowView: SharedFlow<Boolean> = appEventFlow.asSharedFlow()
    }

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    override fun onCreate() {
        // Runs first so the Hilt-injected lateinit fields used below are set; reading them earlier
        // would throw UninitializedPropertyAccessException.
        super<HiltApplicationBase>.onCreate()

        // App 初始化時記錄當下系統通知權限
        notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        Log.d("Firebase機制測試", "APP啟動時，記錄當前通知權限狀態")
        Log.d("Firebase機制測試", "取得當前系統通知權限 notificationIsEnable: $notificationEnabled")
        Log.d("Firebase機制測試", "當前紀錄的狀態 currentNotificationPermission: $notificationEnabled")

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        instance = this

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The callback receives this application and stays registered for the life of the process.
        cm.registerNetworkCallback(request, NetworkRecoveryCallback(this))

        // 在app啟動時，去把過往未發送成功的事件重新送出
        Log.d("PendingLogManager", "APP啟動時執行補發流程")
        pendingLogManager.checkAndSendPendingLogs()

    }

    /**
     * Suspends while checkMemberAndNavigate runs and, if it returns false, may suspend again on
     * the emit until collectors take the value.
     */
    suspend fun initializeApp() {
        val navigated = mainUseCase.checkMemberAndNavigate()
        if (!navigated) {
            ECApplication.appEventFlow.emit(true)
        }
    }

    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
        Log.d("智慧相機掃描測試", "ECApplication_onResume")

        Log.d("智慧相機掃描測試", "isAppInitialized: $appInitialized")
        Log.d("智慧相機掃描測試", "tempIntentUri: $tempIntentUri")
        
        // Both conditions must hold: with appInitialized true but tempIntentUri set, nothing runs.
        val shouldHandle = appInitialized && tempIntentUri == null
        Log.d("智慧相機掃描測試", "shouldHandle: $shouldHandle")
        
        if (shouldHandle) {
            // Each resume that qualifies creates a new scope that no lifecycle owns, so nothing
            // cancels the task.
            CoroutineScope(Dispatchers.IO).launch {
                ApplicationStartupTask(this@ECApplication)()
            }
        }
    }


    /**
     * Coil calls this to build the singleton loader, with the custom fetcher and decoder
     * registered ahead of the defaults and ImageLoaderOptionValue stored under
     * imageLoaderOptionKey in the default extras for requests to read.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val componentRegistry =  ComponentRegistry.Builder().apply {
            add(ImageFetcherFactory())
            add(ImageDecoderFactory())
        }.build()

        return ImageLoader.Builder(context)
            .components(componentRegistry)
            .apply { extras[imageLoaderOptionKey] = ImageLoaderOptionValue }
            .build()
    }

}
