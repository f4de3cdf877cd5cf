package com.minevel.internal.push

import com.minevel.internal.MinevelSdk
import com.minevel.sdk.push.Push

/** [Push] before the SDK is created: recognises nothing and handles nothing. */
internal class DisabledPush : Push {
    override fun isMinevelPush(message: Any): Boolean = false.also { MinevelSdk.logNotInitialized() }

    override fun handleMessage(message: Any): Boolean = false.also { MinevelSdk.logNotInitialized() }

    override fun onTokenUpdated() = MinevelSdk.logNotInitialized()
}
