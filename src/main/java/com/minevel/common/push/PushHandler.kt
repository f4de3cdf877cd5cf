/*
 * Declares a pluggable push-service handler plus the broadcast action and extra names used to
 * announce new device tokens and received messages.
 */
package com.minevel.common.push

import android.content.Context
import java.util.Collections

interface PushHandler {
    enum class PushService {
        Firebase
    }

    companion object {
        const val ACTION_DEVICE_TOKEN_UPDATED = "com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED"
        const val EXTRA_PUSH_SERVICE = "push_service"
        const val EXTRA_TOKEN = "token"

        const val ACTION_RECEIVE_MESSAGE = "com.minevel.common.push.PushHandler_RECEIVE_MESSAGE"
        const val EXTRA_MESSAGE_DATA = "message_data"

        /**
         * Shared registry of handlers keyed by service; the synchronized linked map keeps
         * registration order and tolerates access from several threads.
         */
        val pushHandlers: MutableMap<PushService, PushHandler> =
            Collections.synchronizedMap(linkedMapOf<PushService, PushHandler>())
    }

    fun initialize(context: Context)
    fun getToken(params: Map<String, String>?): String?
    fun translateMessage(message: Any?): Map<String, String>?
    fun handleRemoteMessage(message: Any?): Boolean
}
