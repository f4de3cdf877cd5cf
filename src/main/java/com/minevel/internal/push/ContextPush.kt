package com.minevel.internal.push

import android.content.Context
import com.minevel.aiqua.sdk.AiqSdk
import com.minevel.common.MinevelLogger
import com.minevel.sdk.push.Push
import kotlin.concurrent.thread

/** The live [Push], created with the application context when the SDK starts. */
internal class ContextPush(private val context: Context) : Push {

    init {
        PushServiceManager.initialize(context)
    }

    override fun isMinevelPush(message: Any): Boolean = PushServiceManager.translate(message) != null

    /** False for a message that is not the SDK's, so the app shows it itself. */
    override fun handleMessage(message: Any): Boolean {
        if (!isMinevelPush(message)) return false
        return PushServiceManager.handleMessage(context, message)
    }

    override fun onTokenUpdated() {
        thread(name = "MinevelPushToken") {
            PushServiceManager.getToken()?.let { AiqSdk.getInstance(context).logPushToken(it) }
                ?: MinevelLogger.d("push token updated but no token")
        }
    }
}
