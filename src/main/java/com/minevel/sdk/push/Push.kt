package com.minevel.sdk.push

/** Push messages: recognising and handling the SDK's messages and the device token. */
interface Push {
    fun isMinevelPush(message: Any): Boolean
    fun handleMessage(message: Any): Boolean
    fun onTokenUpdated()
}
