/*
 * Holds the main screen's start-up and splash state and passes auth results, deep links and
 * navigation requests to the UI as flows. bootstrap records the splash start time and starts the
 * splash-config fetch and the splash timing in their own coroutines. It then suspends until the
 * DataStore migration ends. markVersionChecked supplies the other half of a gate in tryFinishInit,
 * which sends one signal on splashChannel once both are done, whichever finishes last. Deep links
 * arrive through ECApplication.tempIntentUri, are consumed once by processDeepLink, and reach
 * deepLinkState only when their route is allowed.
 */
package com.gc.pxgo.compose.application.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.TouchAuthRepository
import app.auth.events.ActivityHost
import app.auth.events.AuthEvent
import app.auth.events.AuthSignal
import app.auth.events.LoginStateChanged
import app.auth.events.LoginSuccess
import app.auth2.ECFlowController
import app.auth2.EcPayLinkHandler
import app.auth2.LinkUtils
import app.compose.main.SplashDisplayPreparer
import app.compose.main.SplashTimingLogger
import app.ui.graphics.argbOf
import app.ui.state.ScreenState
import app.ui.theme.AppColors
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.DataStoreMigrator
import com.gc.pxgo.compose.application.data.datastore.MigrateHelper
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore
import com.gc.pxgo.compose.application.data.manager.SplashCacheManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.splash.SplashConfigResponse
import com.gc.pxgo.compose.application.data.model.splash.SplashDisplayData
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * migrateHelper is a plain constructor parameter, read only while building dataStoreMigrator; the
 * use cases kept as vals are called from the methods below.
 */
class MainViewModel(
    context: Context,
    val authDataStoreManager: AuthDataStoreManager,
    migrateHelper: MigrateHelper,
    val mainUseCase: EcPayLinkHandler,
    val biometricManager: TouchAuthRepository,
    private val homePageUseCase: LinkUtils,
    paymentUseCase: ECFlowController,
    val splashCacheManager: SplashCacheManager,
    val splashDataStore: SplashDataStore,
) : ViewModel() {

    // --- Statics ---
    companion object {
        /**
         * 將 [displayState] 重設為預設內容並標記 hasDisplayed=true。
         */
        fun markSplashDismissed(viewModel: MainViewModel) {
            // Replaces the whole value instead of copying it, so any fields set earlier go back to
            // SplashDisplayData's defaults and only hasDisplayed differs.
            viewModel.displayState.update {
                SplashDisplayData(hasDisplayed = true)
            }
        }
    }

    // --- StateFlow / Channels / SharedFlow ---

    private val _events = MutableSharedFlow<AuthEvent>()
    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit waits for
     * every current collector; sendEvent emits from its own coroutine so callers do not wait.
     */
    val events = _events.asSharedFlow()

    val dataReady = MutableStateFlow(false)

    private val navigationChannel = MutableSharedFlow<String>()
    val navigationFlow = navigationChannel.asSharedFlow()

    private val messageChannel = MutableSharedFlow<String>()
    val messageFlow = messageChannel.asSharedFlow()

    /**
     * replay = 1 with DROP_OLDEST keeps just the latest ActivityHost for a late collector and lets
     * emit return at once instead of suspending.
     */
    val resultChannel = MutableSharedFlow<ActivityHost>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val resultFlow = resultChannel.asSharedFlow()


    // ───────────── DialogFlow ─────────────
    val dialogChannel = MutableSharedFlow<Uri>()
    val dialogFlow = dialogChannel.asSharedFlow()

    // ===== SplashFlow（不用 StateFlow，用 Channel）=====
    // 🧩 手動送出 Splash（不重播舊事件）
    private val splashChannel = Channel<Unit>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each Unit to only one collector and replays nothing; the BUFFERED
     * capacity lets tryFinishInit's send finish before the splash starts collecting.
     */
    val splashFlow = splashChannel.receiveAsFlow()

    // ✅ 全域 Deep Link 狀態
    @JvmField val deepLinkState = MutableStateFlow<Uri?>(null)

    /** A web deep link arrived while the app was starting (cold start). */
    val isColdStartDeeplink = mutableStateOf(false)

    /** EC App Links waiting for the home page. */
    val ecAppLinkChannel = Channel<String>(Channel.BUFFERED)

    private val deepLinkFlow = deepLinkState.asStateFlow()

    private val versionChecked = MutableStateFlow(false)
    val versionCheckedFlow = versionChecked.asStateFlow()

    private val isSplashReady = MutableStateFlow(false)
    val splashReadyFlow = isSplashReady

    private val screenState = MutableStateFlow(ScreenState.Idle)

    private val refreshEvents = MutableSharedFlow<Unit>()

    // --- 狀態（MutableState）---
    val loginChecked = mutableStateOf(false)
    val consentChecked = mutableStateOf(false)
    val networkChecked = mutableStateOf(false)
    val permissionChecked = mutableStateOf(false)

    private val consentRequired = MutableStateFlow(true)

    val appInitialized = MutableStateFlow(false)
    val appInitializedFlow = appInitialized.asStateFlow()

    @JvmField val resourceId = argbOf(AppColors.Brand)

    // --- SplashDisplayManager 狀態 ---

    /**
     * SplashPage 的顯示狀態，初始為 SplashDisplayData 的預設內容。
     */
    val displayState = MutableStateFlow(SplashDisplayData())
    @JvmField val displayStateFlow = displayState.asStateFlow()

    private var isDisplayJobActive = false

    /** 初始化完成後是否已通知 Splash 啟動（防止重複通知）。 */
    private var isSplashStarted = false

    private var isPreparingSplash = false

    /** Splash 最短展示時間（毫秒）。 */
    val minSplashDurationMillis = 1500L

    /** Splash 最長展示時間（毫秒）。 */
    val maxSplashDurationMillis = 2000L

    /**
     * Also set to true by bootstrap when the splash config call fails.
     */
    @JvmField val consentShown = MutableStateFlow(false)

    // 強制更新狀態
    private val updateRequired = MutableStateFlow(false)

    // 強制更新狀態（唯讀）
    private val updateRequiredFlow = updateRequired.asStateFlow()

    /**
     * bootstrap fills this with the full list from fetchSplashConfig, including configs outside
     * their time window.
     */
    @JvmField val configs = MutableStateFlow<List<SplashConfigResponse>>(emptyList())                   // API 回應：SplashPage 有哪些 config 可選

    /**
     * The two halves of the splash gate: bootstrap sets migrateFinished after the migration job,
     * and markVersionChecked sets versionCheckFinished.
     */
    private val migrateFinished = MutableStateFlow(false)
    private val versionCheckFinished = MutableStateFlow(false)
    val loading = MutableStateFlow(false)

    /** An error dialog is due, and a sign-out was asked for (the splash screen reacts to both). */
    val mError = MutableStateFlow(false)
    val showSignOutResult = MutableStateFlow(false)

    /** Clears the member's session, then calls [onDone]. */
    suspend fun signOut(onDone: () -> Unit) {
        // The session is cleared before the flag is reset and onDone runs, so onDone always sees
        // the data gone.
        mainUseCase.memberUseCase.clearAllSessionData()
        showSignOutResult.value = false
        onDone()
    }
    /** The enable-biometric alert after login was closed; nothing is kept, the caller hides the alert. */
    fun onBiometricAlertDismissed() {}
    /** Clears the member's session data, as after the account was deleted. */
    suspend fun clearData() = mainUseCase.memberUseCase.clearAllSessionData()

    val loadingFlow = loading.asStateFlow()
    val splashFinished = MutableStateFlow(false)
    /** Set once a web page's login succeeded (LoginResultCollector). */
    val loginSuccessFlow = MutableStateFlow(false)

    /** A downloaded splash image is in place. */
    var initialized = false
    private val splashFinishedFlow = splashFinished.asStateFlow()

    // 🔧 初始化

    val dataStoreMigrator = DataStoreMigrator(viewModelScope, migrateHelper) {
        // DataStoreMigrator calls this back, turning loading off.
        loading.value = false
    }


    // ===================== Splash 頁關閉邏輯 =====================

    /** Splash 開始的時間點（System.currentTimeMillis）。 */
    var startTimeMillis: Long = 0L
        /**
         * Written only by bootstrap, before it launches the timing coroutine.
         */
        private set

    /** The splash has had its time (SplashTimingLogger): home may open; offline at launch (ResumedNetworkCheck) the no-network alert is asked for instead (the splash shows the no-network page). */
    val navigateToHome = MutableStateFlow(false)
    val showNoNetworkAlert = MutableStateFlow(false)
    var isOfflineAtLaunch = false

    /**
     * Uses the stored login flag; processDeepLink keeps a link only when this returns true.
     */
    suspend fun resolveLoginRoute(routeName: String): Boolean =
        homePageUseCase.resolveRoute(routeName, authDataStoreManager.getIsLogin())

    /** The url as the signed-in state wants it opened (tourist parameters and so on). */
    suspend fun resolveLoginUrl(url: String): String =
        LinkUtils.normalizeLink(url, authDataStoreManager.getIsLogin())

    private fun sendEvent(st: AuthEvent) {
        // Launching keeps sendEvent non-suspending, so it can be called from handleResult.
        viewModelScope.launch {
            _events.emit(st)
        }
    }

    // ===================== 結果派發（僅送一次）=====================
    private fun tryFinishInit() {
        // isSplashStarted makes the splash signal go out at most once, even if both markers call
        // this again.
        if (isSplashStarted) {
            Log.d("Splash Page可以在後台調整測試", "已經處理過這段邏輯，return掉")
            return
        }

        // If migration finishes first, this is false and only logs; the later markVersionChecked
        // call finds both true and sends.
        if (migrateFinished.value && versionCheckFinished.value) {
            isSplashStarted = true

            viewModelScope.launch {
                splashChannel.send(Unit)  // 通知 Splash 可以啟動
            }
            return
        }

        Log.d("Splash Page可以在後台調整測試", "等待初始化完成: Migrate=${migrateFinished.value}, VersionCheck=${versionCheckFinished.value}")
    }

    fun handleResult(
        result: ActivityHost,
        extras: Bundle,
        isFromWeb: Boolean
    ) {
        Log.d("Alexx", "result: $result")
        Log.d("Alexx", "isFromWeb: $isFromWeb")

        // 依 ActivityHost 的宣告順序分派
        when (result.ordinal) {
            // Branches on ActivityHost's ordinal, so reordering its entries changes which event is
            // sent; ordinal 0 and any above 3 send nothing.
            1 -> sendEvent(AuthSignal.PendingLogin)
            2 -> {
                // isRegister defaults to false when extras lack it; a login from the web also
                // emits LoginStateChanged(true) besides LoginSuccess.
                val isRegisterFlow = extras.getBoolean("isRegister", false)
                if (isFromWeb) viewModelScope.launch {
                    _events.emit(LoginStateChanged(true))
                }
                sendEvent(LoginSuccess(isRegisterFlow))
            }

            3 -> sendEvent(AuthSignal.LoginClosed)
        }
    }

    // ===================== 啟動流程 =====================
    suspend fun bootstrap() {
        // Taken before anything is launched, so the timing coroutine started below already sees
        // the start time.
        startTimeMillis = System.currentTimeMillis()
        Log.d("Splash Page可以在後台調整測試", "記錄進入 Splash 時間: $startTimeMillis")

        Log.d("Alexx", "appInitialize")

        // These two coroutines run alongside the migration; bootstrap does not wait for them.
        viewModelScope.launch {
            // 這裡只會從 API 取得 config，不會替換掉 displayState 的初始值
            // A failed call is the fallback mode: the kept cache is shown and left as it is.
            fetchSplashConfig()?.let { (_, allConfigs) -> configs.value = allConfigs } ?: consentShown.update { true }
            ua.A_2.u(this, null, null, SplashDisplayPreparer(this@MainViewModel, null), 3)
        }
        viewModelScope.launch {
            SplashTimingLogger(this@MainViewModel)(this)
        }

        // appInitialized is true only while the migration runs, because await suspends bootstrap
        // until dataStoreMigrator returns.
        appInitialized.update { true }
        val job = viewModelScope.async {
            dataStoreMigrator()
        }

        job.await()
        appInitialized.update { false }
        ECApplication.appInitialized = true
        // Marks the migration half done only after the job has finished, then lets tryFinishInit
        // check the gate.
        migrateFinished.value = true
        Log.d("Splash Page可以在後台調整測試", "Migrate 資料升級已完成")
        tryFinishInit()
    }

    fun processDeepLink(isAutoLogin: Boolean) {
        Log.d("智慧相機掃描測試", "processIntentDeepLink")
        Log.d("智慧相機掃描測試", "ECApplication.tempIntentUri: ${ECApplication.tempIntentUri}")

        // ✅ 檢查是否有暫存的 deep link，沒有就直接 return
        val tempUri = ECApplication.tempIntentUri ?: return
        ECApplication.tempIntentUri = null

        viewModelScope.launch(Dispatchers.IO) {
            // 取得 segments（容錯：沒有 path 時以 host 作為第一段）
            val segments = tempUri.pathSegments.ifEmpty { listOfNotNull(tempUri.host) }

            // A uri with neither path nor host is dropped.
            if (segments.isEmpty()) return@launch

            // Auto-login skips the route check; otherwise a link whose first segment fails
            // resolveLoginRoute is dropped, because tempIntentUri was already cleared.
            if (isAutoLogin || resolveLoginRoute(segments.first())) {
                deepLinkState.value = tempUri
            }
        }
    }

    fun loadInitialData() {
        // The phone number sync runs on the IO dispatcher, and nothing waits for it.
        viewModelScope.launch(Dispatchers.IO) {
            mainUseCase.syncPhoneNumber()
        }
    }

    // ===================== UI 事件 =====================

    private var pendingJob: Job? = null

    fun navigateTo(module: String) {
        // While an earlier emit is still suspended waiting for collectors, new requests are
        // ignored rather than queued.
        if (pendingJob?.isActive == true) return
        pendingJob = viewModelScope.launch {
            navigationChannel.emit(module)
        }
    }

    /** Sends the FCM token (empty when none could be had) to the EC server. */
    fun updatePushToken(token: String) {
        viewModelScope.launch { app.compose.main.PushTokenUpdate(this@MainViewModel, token)() }
    }

    fun markVersionChecked() {
        // Repeated calls return here, so the gate is checked only on the first.
        if (versionCheckFinished.value) return
        Log.d("Splash Page可以在後台調整測試", "版更 API 檢查已完成")
        versionCheckFinished.value = true
        tryFinishInit()
    }

    /**
     * 取得 Splash 設定，回傳（目前時間內第一個有效設定, 全部設定）；API 失敗時回傳 null。
     */
    suspend fun fetchSplashConfig(): Pair<SplashConfigResponse?, List<SplashConfigResponse>>? {
        Log.d("Splash Page可以在後台調整測試", "Call API")
        // The cast is unchecked, so element types are not verified here.
        @Suppress("UNCHECKED_CAST") val result = mainUseCase.fetchSplashSettings() as ECResult<List<SplashConfigResponse>>
        Log.d("Splash Page可以在後台調整測試", "API Result Code: ${result.code}, data size: ${result.data?.size}")

        // Only codes "200" and "0000" count as success; any other code returns null, which
        // bootstrap treats as the fallback mode.
        if (result.code != "200" && result.code != "0000") {
            Log.e("Splash Page可以在後台調整測試", "API 回傳失敗代碼: ${result.code}")
            return null
        }

        // Null data counts as an empty list, giving (null, empty list).
        val allConfigs = result.data ?: emptyList()

        val currentTimeMillis = System.currentTimeMillis()

        Log.d("Splash Page可以在後台調整測試", "API回傳回來的list資料: $allConfigs")

        // 篩選當前時間符合的配置
        val firstConfig = allConfigs.firstOrNull { config ->
            try {
                // A missing start becomes 0 and a missing end Long.MAX_VALUE, so a config with
                // neither always matches; times are read as ISO local date-times in the device
                // zone, and both ends are inclusive.
                val start = config.startTime?.let {
                    LocalDateTime.parse(it).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                } ?: 0L
                val end = config.endTime?.let {
                    LocalDateTime.parse(it).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                } ?: Long.MAX_VALUE
                currentTimeMillis in start..end
            } catch (e: Exception) {
                false
            }
        }

        Log.d("Splash Page可以在後台調整測試", "{firstConfig: $firstConfig , allConfigs: $allConfigs}")
        // firstConfig is null when no config's window covers the current time.
        return firstConfig to allConfigs
    }

}
