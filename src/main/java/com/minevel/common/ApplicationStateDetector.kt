/*
 * Tracks whether the app is in the foreground or background by counting started activities through
 * one Application lifecycle callback, and forwards every lifecycle event to registered Listener
 * objects. A single process-wide instance is created lazily under the companion lock, and install
 * registers the callback only once, guarded by the installed flag. Starting the first activity
 * cancels any pending background runnable and switches to FOREGROUND. Stopping the last one posts
 * that runnable after 700 ms, so a quick switch between activities does not flip the state.
 * Listeners are always called over a snapshot copy, so they may add or remove themselves while
 * being notified.
 */
package com.minevel.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

internal class ApplicationStateDetector {
    companion object {
        @Volatile
        private var instance: ApplicationStateDetector? = null

        @JvmStatic
        fun getInstance(): ApplicationStateDetector = synchronized(this) {
            // Creation happens under the companion lock, so concurrent callers all get the same
            // instance.
            instance ?: ApplicationStateDetector().also { instance = it }
        }

        @JvmStatic
        fun initialize(application: Application, initialState: State) {
            // Holding the same lock across install means two concurrent calls cannot both pass the
            // installed check; a second call leaves the first initial state in place.
            synchronized(this) {
                getInstance().install(application, initialState)
            }
        }

        /**
         * Milliseconds to wait after the last activity stops before applying BACKGROUND; a start
         * inside this window cancels it.
         */
        private const val DELAY_HANDLE_BACKGROUND = 700L
    }

    /**
     * Every method defaults to a no-op so subclasses override only what they need; onStateChanged
     * comes from setState, not from the platform.
     */
    open class Listener : Application.ActivityLifecycleCallbacks {
        open fun onStateChanged(oldState: State, newState: State) = Unit
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
    }

    enum class State {
        BACKGROUND,
        FOREGROUND
    }

    private var installed = false
    /**
     * Null until install stores the initial state, so state reads null before then.
     */
    private val stateRef = AtomicReference<State>()
    private var listeners = Collections.synchronizedList(mutableListOf<Listener>())

    val state: State?
        get() = stateRef.get()

    /**
     * Points at the most recently resumed activity without keeping it alive; null until the first
     * resume.
     */
    var latestActivity: WeakReference<Activity>? = null
        private set
    /**
     * Holds classes rather than instances: two running instances of one class push two entries,
     * and each stop removes one matching entry.
     */
    private var startedActivities = ArrayDeque<Class<Activity>>()

    /**
     * One shared Runnable object lets cancelRunOnMainThread remove exactly this pending post from
     * the handler.
     */
    private var handleBackgroundRunnable = Runnable {
        setState(State.BACKGROUND)
    }

    // Logging is disabled
    private fun log(msg: String) {}

    /**
     * Duplicates are kept, so a listener added twice gets each callback twice, and remove drops
     * only one occurrence per call.
     */
    fun addListener(listener: Listener) {
        MinevelUtil.runOnMainThread {
            if (listeners.contains(listener))
                log("Duplicated listener: $listener")
            listeners.add(listener)
        }
    }

    /**
     * Reads on the calling thread, so an add still queued for the main thread may not be visible
     * yet.
     */
    fun hasListener(listener: Listener): Boolean {
        return listeners.contains(listener)
    }

    internal fun initialize(application: Application) {
        install(application, State.BACKGROUND)
    }

    fun removeListener(listener: Listener) {
        MinevelUtil.runOnMainThread {
            listeners.remove(listener)
        }
    }

    private fun install(application: Application, initialState: State) {
        // A repeated install is ignored, leaving the current state and callback untouched.
        if (installed) {
            log("Install and already installed: $initialState ($state)")
            return
        }

        log("Install: $initialState")
        stateRef.set(initialState)

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                log("Activity created: $activity")
                // Iterating a copy avoids concurrent modification when a listener adds or removes
                // listeners during the callback.
                ArrayList(listeners).forEach {
                    it.onActivityCreated(activity, savedInstanceState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                log("Activity destroyed: $activity")
                ArrayList(listeners).forEach {
                    it.onActivityDestroyed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                log("Activity paused: $activity")
                ArrayList(listeners).forEach {
                    it.onActivityPaused(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                log("Activity resumed: $activity")
                latestActivity = WeakReference(activity)
                ArrayList(listeners).forEach {
                    it.onActivityResumed(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                ArrayList(listeners).forEach {
                    it.onActivitySaveInstanceState(activity, outState)
                }
            }

            override fun onActivityStarted(activity: Activity) {
                val countBeforeAdd = startedActivities.size

                startedActivities.push(activity.javaClass)
                log("Activity started: $activity, $countBeforeAdd -> ${startedActivities.size}")

                // Trace: size 0, push, size 1, so FOREGROUND is set; the background runnable from
                // an earlier stop is cancelled first so it cannot overwrite this later.
                if (countBeforeAdd == 0) {
                    MinevelUtil.cancelRunOnMainThread(handleBackgroundRunnable)
                    setState(State.FOREGROUND)
                }

                ArrayList(listeners).forEach {
                    it.onActivityStarted(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                val countBeforeRemove = startedActivities.size
                // Returns false for a stop whose start was never recorded, for example one that
                // began before install, so the count is left unchanged.
                if (startedActivities.remove(activity.javaClass)) {
                    log("Activity stopped: $activity, $countBeforeRemove -> ${startedActivities.size}")
                    if (startedActivities.size == 0)
                        MinevelUtil.runOnMainThread(
                            DELAY_HANDLE_BACKGROUND,
                            handleBackgroundRunnable
                        )
                } else
                    log("Activity stopped (ignore): $activity")

                ArrayList(listeners).forEach {
                    it.onActivityStopped(activity)
                }
            }
        })
        installed = true
    }

    private fun setState(newState: State) {
        // getAndSet returns the previous value atomically, so listeners fire only on a real change
        // and a repeated state is silent.
        val oldState = stateRef.getAndSet(newState)
        if (oldState != newState) {
            log("App state changed: $oldState -> $newState")
            ArrayList(listeners).forEach {
                log("Firing state changed: $it")
                it.onStateChanged(oldState, newState)
            }
        }
    }
}
