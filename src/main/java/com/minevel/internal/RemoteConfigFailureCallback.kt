/*
 * Logs a remote-config fetch error and resumes the suspended fetch with false, so configuration
 * takes its error-and-retry path.
 */
package com.minevel.internal

import com.minevel.common.MinevelLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RemoteConfigFailureCallback(private val continuation: Continuation<Boolean>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        MinevelLogger.Loggers.d(e, "fetch remote config failed")
        continuation.resume(false)
    }
}
