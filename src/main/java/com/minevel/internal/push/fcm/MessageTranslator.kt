/*
 * Returns the data payload of a RemoteMessage, or null for any other object and for messages that
 * lack a sender or data.
 */
package com.minevel.internal.push.fcm

import com.minevel.common.MinevelLogger
import com.google.firebase.messaging.RemoteMessage

class MessageTranslator {

    fun extractMessageData(message: Any?): Map<String, String>? {
        if (message is RemoteMessage) {
            if (message.from != null && message.data != null) {
                return message.data
            }
            MinevelLogger.d("invalid remote message: $message")
        }
        return null

    }
}
