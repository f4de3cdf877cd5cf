package com.minevel.internal.common

/** Told when the app goes to the foreground or the background; pause/resume are the same calls. */
interface LifecycleHandler {
    fun onForeground()
    fun onBackground()

    fun pause() = onBackground()

    fun resume() = onForeground()
}
