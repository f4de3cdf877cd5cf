/*
 * Runs an AiDeal session for one tracked screen at a time, which is either a WebView page or a
 * native screen described by Attributes, over a socket whose connect callback sends init data
 * built from cached ids. The socket reply stores uuid, usid and sid in AiDealCacheStorage and
 * answers any pending page ack, and incoming inApp campaigns are handed to Aiqua on the main
 * thread. Start and stop calls are paired through the screen's hash code, kept in the cache. init
 * must run before any other method because all collaborators are lateinit. A persisted
 * data-collection flag gates most entry points.
 */
package com.minevel.internal.aideal

import android.app.Application
import android.content.Context.RECEIVER_NOT_EXPORTED
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.webkit.WebView
import io.socket.client.Ack
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.common.MinevelUtil
import com.minevel.common.ApplicationStateDetector
import com.minevel.internal.aideal.model.AidealRequestData
import com.minevel.internal.aideal.model.Conversion
import com.minevel.internal.aiqua.AiquaSdk
import com.minevel.sdk.Minevel
import com.minevel.sdk.aideal.Action
import com.minevel.sdk.aideal.Attributes
import com.minevel.sdk.aideal.PageType
import java.net.URISyntaxException
import org.json.JSONArray
import org.json.JSONObject

/**
 * These key strings must equal the ones in AiDealCacheStorage, because its updateSessionTtl and
 * clearSession act on them by value.
 */
private const val UUID = "aiDealUuid"
private const val USID = "aiDealUsid"
private const val SID = "aiDealSid"
/**
 * Holds the hashCode of the screen passed to the last start call, or -1 after a matching
 * stopLogging.
 */
private const val CURRENT_PAGE_HASHCODE = "aiDealCurrentPage"
private const val KEY_DATA_COLLECTION = "aprDataCollection"
private const val EVENT_AIDEAL_MINEVEL_ID = "minevel_id"
private const val EVENT_KEY_CREATIVE = "creative"
private const val EVENT_KEY_INAPP = "inApp"
private const val ACTION_RESET_SESSION = "com.minevel.aideal.RESET_SESSION"
private const val EVENT_LOG_CART_BUTTON_CLICK = "cart_button_click"

/**
 * Core of AiDeal.
 * - Manage socket connection (init)
 * - Process user behavior (analyze)
 * - Send conversions
 * - Send logs
 */
internal class AiDealManager : WebViewBridge.BridgeListener {

    /**
     * All lateinit fields are assigned only in configure, so touching them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socket: AiDealSocket
    private lateinit var behaviorLogger: BehaviorLogger
    private lateinit var webViewBridge: WebViewBridge
    private lateinit var aiDealCacheStorage: AiDealCacheStorage
    private lateinit var socketHandler: AppStateListener

    private lateinit var apikey: String

    private val apiService = ApiService()
    private lateinit var apiHost: String

    /**
     * Set by onPage or startLoggingWithAttributes; while null, onReceive drops campaigns, and
     * while null or empty, onConnect sends no init data.
     */
    private var pageTypes: ArrayList<PageType>? = null
    private var loggedIn: Boolean? = null
    private var itemPrice: Float? = null
    private var cartPrice: Float? = null
    /**
     * A page's parsed init data and its ack wait here from onPage until a valid socket reply
     * consumes and clears them.
     */
    private var requestData: AidealRequestData? = null
    private var ack: Ack? = null

    /**
     * Bridge callbacks compare their WebView with this target's WebView and ignore calls from any
     * other view.
     */
    private var currentTarget: TrackedScreen? = null
    private var resetReceiver: ResetSessionReceiver? = null
    private var dataCollectionEnabled = true

    private inner class AiDealSocketListener : AiDealSocket.AidealSessionResult {
        override fun onConnect() {
            // sendInitData asserts pageTypes non-null with !!, which depends on this check running
            // first.
            if (pageTypes.isNullOrEmpty()) {
                Loggers.d("onConnect but no page types")
            } else {
                Loggers.d("onConnect")
                sendInitData()
            }
        }

        override fun onReply(reply: JSONObject) {
            try {
                // getString throws if any of the three keys is missing; the catch then only logs,
                // leaving the cache, ack and requestData untouched.
                val uuid = reply.getString("uuid")
                val usid = reply.getString("usid")
                val sid = reply.getString("sid")
                Loggers.d("onReply: uuid=%s, usid=%s, sid=%s, %s", uuid, usid, sid, reply)

                // uuid is kept for 365*24*3600 = 31,536,000 seconds, while usid and sid go through
                // saveString with the 2*3600 = 7,200 second session TTL.
                aiDealCacheStorage.putString(UUID, uuid, 365 * 24 * 3600)
                aiDealCacheStorage.saveString(USID, usid)
                aiDealCacheStorage.saveString(SID, sid)
                // The pending page ack gets the reply once; clearing it below keeps later replies
                // from re-acking.
                ack?.call(reply)

                // clear pending page data
                ack = null
                requestData = null

                val obj = JSONObject().put("minevel_id", Minevel.getMinevelId())
                socket.emit(EVENT_AIDEAL_MINEVEL_ID, obj)
            } catch (t: Throwable) {
                Loggers.d("onReply (invalid): %s", reply)
            }
        }

        override fun onReceive(campaignDataInfo: JSONObject) {
            if (!dataCollectionEnabled) return
            if (pageTypes == null) return

            val campaignData =
                campaignDataInfo.optJSONObject(EVENT_KEY_CREATIVE)?.optJSONObject(EVENT_KEY_INAPP)
            if (campaignData == null) {
                Loggers.d("onReceive but invalid inApp campaign data: %s", campaignDataInfo)
            } else {
                // Campaigns are pushed on the main thread, and only when Minevel.getAiqua()
                // returns an AiquaSdk; any other result is ignored.
                MinevelUtil.runOnMainThread { pushToAiqua(campaignData) }
            }
        }

        private fun pushToAiqua(obj: JSONObject) {
            when (val sdk = Minevel.getAiqua()) {
                is AiquaSdk -> sdk.handleEventJson(obj)
            }
        }
    }

    private val socketListener = AiDealSocketListener()

    private fun sendInitData() {
        // Without a current screen no init data is sent, even though the socket is connected.
        val context = currentTarget ?: return
        val uuid = aiDealCacheStorage.getString(UUID)
        val usid = aiDealCacheStorage.getString(USID)
        val currentPageHashcode = context.hashCode()

        // determine whether to re-fetch the sid
        val sid = if (currentPageHashcode == aiDealCacheStorage.getInt(CURRENT_PAGE_HASHCODE)) {
            aiDealCacheStorage.getString(SID)
        } else {
            null
        }

        // When onPage left pending data, its page fields are kept and only the three ids are
        // overwritten in place; otherwise the request is built from the native attribute fields.
        val requestData = requestData?.apply {
            this.uuid = uuid
            this.usid = usid
            this.sid = sid
        } ?: AidealRequestData(
            uuid = uuid,
            usid = usid,
            sid = sid,
            pageTypes = pageTypes!!,
            loggedIn = loggedIn,
            itemPrice = itemPrice,
            cartPrice = cartPrice
        )

        Loggers.d("send init data: %s", requestData)

        socket.sendInit(requestData, socketListener)
    }

    fun clearCacheStorage() {
        aiDealCacheStorage.clearSession()
    }

    private fun loadDataCollectionFlag(): Boolean {
        val flag = aiDealCacheStorage.getBoolean(KEY_DATA_COLLECTION)
        // A missing stored flag counts as enabled.
        return flag ?: true
    }

    override fun emit2(webView: WebView?, event: String, arg: Any?, ack: Ack?) {
        if (currentTarget?.webView != webView) return

        // An event emitted while disconnected is not queued: it only starts a connection, unless
        // one is already in progress.
        if (socket.isConnected()) {
            socket.emit(event, arg, ack)
        } else if (!socket.isConnecting()) {
            Loggers.d("onEmit but socket is not connected: %s", event)
            socket.connect(socketListener)
        }
    }

    override fun onConversion(webView: WebView?, attr: String) {
        if (currentTarget?.webView != webView) return

        // JSONObject throws on a malformed attr string before anything is sent; a conversion is
        // sent first, and only afterwards does the call start a connection if none exists.
        val conversion = Conversion.parse(JSONObject(attr))
        sendConversion(conversion)

        if (!socket.isConnected() && !socket.isConnecting()) {
            Loggers.d("onConversion but socket is not connected: %s", attr)
            socket.connect(socketListener)
        }
    }

    override fun onPage(webView: WebView?, initDataString: String, ack: Ack) {
        // force execute on main thread
        MinevelUtil.runOnMainThread {
            if (currentTarget?.webView != webView) return@runOnMainThread
            if (!dataCollectionEnabled) {
                Loggers.d("onPage but data collection disabled: %s, %s", initDataString, ack)
                return@runOnMainThread
            }

            val requestData = AidealRequestData.parse(initDataString)
            this.requestData = requestData
            this.ack = ack
            this.pageTypes = requestData.pageTypes

            logScreenViewed(pageTypes)

            Loggers.d("onPage: %s %s, %s", pageTypes, initDataString, ack)
            // disconnect and re-connect
            socket.disconnect()
            socket.connect(socketListener)
        }
    }

    fun destroy() {
        Loggers.d("destroy")

        ApplicationStateDetector.getInstance().removeListener(socketHandler)
        socket.disconnect()
        behaviorLogger.stop()
        webViewBridge.unbindWebView()
        // Nulling the field makes a second destroy skip unregistering.
        resetReceiver?.let {
            application.unregisterReceiver(it)
            resetReceiver = null
        }
    }

    private lateinit var application: Application

    @Throws(URISyntaxException::class)
    fun init(
        application: Application,
        apikey: String,
        apiHost: String,
        socketHost: String,
        dataCollectionEnabled: Boolean?
    ) {
        // The socket instance is shared by the BehaviorLogger and the AppStateListener created
        // here.
        val aiDealCacheStorage = AiDealCacheStorage(application)
        val socket = AiDealSocket(apikey, socketHost)
        val behaviorLogger = BehaviorLogger(apiService, socket)
        configure(
            aiDealCacheStorage = aiDealCacheStorage,
            socket = socket,
            behaviorLogger = behaviorLogger,
            socketHandler = AppStateListener(socket, behaviorLogger),
            webViewBridge = WebViewBridge(this),
            application = application,
            apikey = apikey,
            apiHost = apiHost,
            dataCollectionEnabled = dataCollectionEnabled
        )
    }

    private fun configure(
        aiDealCacheStorage: AiDealCacheStorage,
        socket: AiDealSocket,
        behaviorLogger: BehaviorLogger,
        socketHandler: AppStateListener,
        webViewBridge: WebViewBridge,
        application: Application,
        apikey: String,
        apiHost: String,
        dataCollectionEnabled: Boolean?,
    ) {

        Loggers.d("configure: %s", apikey)

        this.aiDealCacheStorage = aiDealCacheStorage
        this.socket = socket
        this.behaviorLogger = behaviorLogger
        this.webViewBridge = webViewBridge

        this.apikey = apikey
        this.apiHost = apiHost
        this.application = application

        ApplicationStateDetector.getInstance().addListener(socketHandler)
        this.socketHandler = socketHandler

        // set up data collection
        if (dataCollectionEnabled != null) {
            setDataCollectionEnabled(dataCollectionEnabled)
        } else {
            // read from cache
            this.dataCollectionEnabled = loadDataCollectionFlag()
            socketHandler.onDataCollectionChanged(this.dataCollectionEnabled)
        }

        // set up broadcast receiver for session reset
        resetReceiver = ResetSessionReceiver()
        // The flagged overload exists from API 33. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps away from the reset receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(
                resetReceiver, IntentFilter(ACTION_RESET_SESSION), RECEIVER_NOT_EXPORTED
            )
        } else {
            application.registerReceiver(resetReceiver, IntentFilter(ACTION_RESET_SESSION))
        }
    }

    fun setDataCollectionEnabled(enabled: Boolean) {
        dataCollectionEnabled = enabled
        // The flag is cached for one year, so a later init with a null flag restores it.
        aiDealCacheStorage.putBoolean(KEY_DATA_COLLECTION, enabled, 365 * 24 * 3600)

        // update socket state
        socketHandler.onDataCollectionChanged(enabled)
    }

    /**
     * Start behavior logging for a [TrackedScreen] with [WebView].
     */
    fun startLogging(context: TrackedScreen, webView: WebView) {
        // When collection is disabled, currentTarget is left unchanged and nothing is bound.
        if (!dataCollectionEnabled) {
            Loggers.d("start logging but data collection not enabled")
            return
        }

        val currentPageHashcode = context.hashCode()
        Loggers.d(
            "start logging: %b, %s, %d, %s, %s",
            socket.isConnected(), pageTypes, currentPageHashcode, context, webView
        )

        // Only the WebView is bound here; the socket connects later, when the page calls onPage or
        // emits while disconnected.
        currentTarget = context
        aiDealCacheStorage.saveInt(CURRENT_PAGE_HASHCODE, currentPageHashcode)
        webViewBridge.bindWebView(webView)
    }

    /**
     * Start behavior logging for a [TrackedScreen] with [Attributes].
     */
    fun startLoggingWithAttributes(context: TrackedScreen, scrollableView: View?, attributes: Attributes) {
        if (!dataCollectionEnabled) {
            Loggers.d("start logging but data collection not enabled")
            return
        }

        val pageTypes = attributes.pageTypes

        currentTarget = context
        this.pageTypes = pageTypes
        loggedIn = attributes.loggedIn
        itemPrice = attributes.itemPrice
        cartPrice = attributes.cartPrice

        // Disconnecting before connecting below makes the reconnect trigger onConnect, so init
        // data carries the new page types and prices.
        socket.disconnect()

        // save the hash code of the current page
        val currentPageHashcode = context.hashCode()
        aiDealCacheStorage.saveInt(CURRENT_PAGE_HASHCODE, currentPageHashcode)

        Loggers.d(
            "start logging: %b, %s, %s, %s, %d, %s",
            socket.isConnected(), pageTypes, scrollableView, attributes, currentPageHashcode,
            context
        )

        // always try to connect to the socket
        socket.connect(socketListener)

        logScreenViewed(pageTypes)

        behaviorLogger.start()
        // The window callback is replaced by ScrollWindowCallback, which feeds the behavior
        // logger; stopLogging detaches it.
        context.window?.let { window ->
            window.callback = ScrollWindowCallback(
                context.context, window, behaviorLogger, scrollableView
            )
        }
    }

    /**
     * Stop behavior logging for a [TrackedScreen]
     */
    fun stopLogging(context: TrackedScreen) {
        if (!dataCollectionEnabled) {
            Loggers.d("stop logging but data collection not enabled")
            return
        }

        val currentPageHashcode = context.hashCode()
        val lastPageHashcode = aiDealCacheStorage.getInt(CURRENT_PAGE_HASHCODE)

        // ignore the pop action that is inconsistent with the push action.
        if (lastPageHashcode == null || currentPageHashcode != lastPageHashcode) {
            Loggers.d(
                "stop logging but invalid context: %d, %d, %s",
                context.hashCode(), aiDealCacheStorage.getInt(CURRENT_PAGE_HASHCODE), context
            )
            return
        }

        Loggers.d("stop logging: %s", context)

        currentTarget = null

        // Detach runs only if the window still holds a ScrollWindowCallback; any other callback is
        // left in place.
        context.window?.let { window ->
            window.callback.let { callback ->
                if (callback is ScrollWindowCallback) callback.detach(window)
            }
        }

        behaviorLogger.stop()
        socket.disconnect()

        // -1 marks that no screen is tracked; sendInitData then sends a null sid for any screen
        // whose hash is not -1.
        aiDealCacheStorage.saveInt(CURRENT_PAGE_HASHCODE, -1)
    }

    /**
     * Create a conversion and send to the socket.
     */
    fun sendConversion(conversion: Conversion) {
        if (!dataCollectionEnabled) return

        val itemsArray = JSONArray()
        // Null items or coupon codes produce empty JSON arrays rather than absent keys.
        conversion.items?.forEach { item ->
            itemsArray.put(JSONObject()
                .put("id", item.id)
                .put("name", item.name)
                .put("url", item.url)
                .put("price", item.price)
                .put("count", item.count)
            )
        }
        val couponArray = JSONArray().apply {
            conversion.couponCodes?.forEach { put(it) }
        }

        val obj = JSONObject()
            .put("id", conversion.id)
            .put("name", conversion.name)
            .put("coupon_codes", couponArray)
            .put("item_count", conversion.itemCount)
            .put("price", conversion.price)
            .put("currency", conversion.currency)
            .put("items", itemsArray)

        socket.sendJson(obj)
    }

    /**
     * Manually handle actions like add to cart
     */
    fun handleAction(action: Action) {
        // Actions are ignored when no screen is tracked, and only DidAddToCart emits an event.
        currentTarget ?: return

        when (action) {
            Action.DidAddToCart -> socket.emit(EVENT_LOG_CART_BUTTON_CLICK, null)
            else -> {}
        }
    }

    /**
     * Only usid and sid are rewritten with the new TTL, and only if they are present; uuid keeps
     * its one-year expiry.
     */
    fun setSessionTtl(timeInSec: Int) = aiDealCacheStorage.updateSessionTtl(timeInSec)

    /**
     * The page types are logged as a JSON array of their toString values and flushed right away; a
     * null list logs nothing.
     */
    private fun logScreenViewed(screenTypes: ArrayList<PageType>?) {
        if (screenTypes != null) {
            val obj = JSONObject()
            val screenTypesStr = screenTypes.map {
                it.toString()
            }
            Minevel.logEvent("mobile_screen_viewed", obj.put("screen_types", JSONArray(screenTypesStr)))
            Minevel.flush()
        }
    }
}
