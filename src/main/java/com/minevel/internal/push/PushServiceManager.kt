package com.minevel.internal.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.common.MinevelLogger
import com.minevel.common.push.PushHandler
import com.minevel.internal.push.fcm.FirebasePushHandler

/**
 * Registers the push handlers and listens to their broadcasts: a received message goes to
 * [AiqSdk.handlePushMessage], a new token is logged through [AiqSdk.logPushToken].
 */
internal object PushServiceManager {

    var params: PushServiceParams = PushServiceParams.Builder().build()
        private set

    private var receiver: BroadcastReceiver? = null

    fun setParams(params: PushServiceParams) {
        this.params = params
    }

    @Synchronized
    fun initialize(context: Context) {
        if (receiver != null) return
        val appContext = context.applicationContext
        PushHandler.pushHandlers[PushHandler.PushService.Firebase] = FirebasePushHandler().also { it.initialize(appContext) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                when (intent.action) {
                    PushHandler.ACTION_RECEIVE_MESSAGE -> {
                        @Suppress("UNCHECKED_CAST", "DEPRECATION")
                        val data = intent.getSerializableExtra(PushHandler.EXTRA_MESSAGE_DATA) as? Map<String, String> ?: return
                        AiqSdk.getInstance(ctx).handlePushMessage(data)
                    }
                    PushHandler.ACTION_DEVICE_TOKEN_UPDATED ->
                        intent.getStringExtra(PushHandler.EXTRA_TOKEN)?.let { AiqSdk.getInstance(ctx).logPushToken(it) }
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(PushHandler.ACTION_RECEIVE_MESSAGE)
            addAction(PushHandler.ACTION_DEVICE_TOKEN_UPDATED)
        }
        ContextCompat.registerReceiver(appContext, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** The message's data if it is one of the SDK's own messages, else null. */
    fun translate(message: Any): Map<String, String>? {
        val data = when (message) {
            is String -> try { org.json.JSONObject(message).let { json -> json.keys().asSequence().associateWith { json.optString(it) } } } catch (e: Throwable) { null }
            is Map<*, *> -> message.entries.associate { it.key.toString() to it.value.toString() }
            else -> synchronized(PushHandler.pushHandlers) { PushHandler.pushHandlers.values.firstNotNullOfOrNull { it.translateMessage(message) } }
        } ?: return null
        return data.takeIf { isSdkMessage(it) }
    }

    /** Hands the message to the first handler that takes it; data maps go straight to the SDK. */
    fun handleMessage(context: Context, message: Any): Boolean {
        if (message is String || message is Map<*, *>) {
            val data = translate(message) ?: return false
            AiqSdk.getInstance(context).handlePushMessage(data)
            return true
        }
        return synchronized(PushHandler.pushHandlers) { PushHandler.pushHandlers.values.any { it.handleRemoteMessage(message) } }
    }

    /** Blocks while the token is fetched: call off the main thread. */
    fun getToken(): String? = synchronized(PushHandler.pushHandlers) { PushHandler.pushHandlers.values.toList() }
        .firstNotNullOfOrNull { it.getToken(params.toMap()) }
        .also { MinevelLogger.d("push token: %s", it) }

    // The SDK's messages carry a "message" JSON whose "source" is "QG".
    private fun isSdkMessage(data: Map<String, String>): Boolean = try {
        org.json.JSONObject(data["message"] ?: "").optString("source") == "QG"
    } catch (e: Throwable) {
        false
    }
}
