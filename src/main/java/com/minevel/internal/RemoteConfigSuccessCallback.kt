/*
 * Resumes the suspended remote-config fetch with true once a config arrives, without reading it,
 * so configuration goes on to set up the modules.
 */
package com.minevel.internal

import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig
import com.minevel.common.MinevelLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RemoteConfigSuccessCallback(private val continuation: Continuation<Boolean>) : (RemoteConfig) -> Unit {
    override fun invoke(it: RemoteConfig) {
        MinevelLogger.Loggers.d("remote config fetched")
        continuation.resume(true)
    }
}
