/*
 * Tracks the current session id and the app's version data. A session begins on the first
 * onAppStart. After that a new id is made only when the app comes back later than SESSION_TIMEOUT
 * after a pause. Each new session saves the launch time through CampaignRepository.
 */
package com.minevel.aiqua.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.minevel.aiqua.sdk.repo.CampaignRepository
import com.minevel.common.MinevelLogger
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** The current session: a new id at start and after 30 minutes away. */
internal object SessionTracker {
    private val SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(30)

    /**
     * 0 means no session yet. newSession never produces 0.
     */
    var id: Long = 0L
        private set
    var versionName: String? = null
        private set
    var targetSdkVersion: Int = 0
        private set
    private var pausedAt = 0L

    fun onAppStart(context: Context) {
        // Package data is read on every start, but a session begins only if none exists.
        readPackage(context)
        if (id == 0L) newSession(context)
    }

    /** Coming back: a new session if the app was away longer than the timeout. */
    fun onAppStop(context: Context) {
        // Example: paused at t and back at t + 31 min, more than 30 min, so a new id is made. Back
        // at t + 29 min keeps the id. pausedAt is then cleared, so a second call without a pause
        // changes nothing.
        if (pausedAt > 0 && System.currentTimeMillis() - pausedAt > SESSION_TIMEOUT) newSession(context)
        pausedAt = 0L
    }

    fun onPause(context: Context) {
        pausedAt = System.currentTimeMillis()
    }

    fun logBackground() {
        // This keeps an earlier pause time instead of moving it forward, so time away is counted
        // from the first pause.
        if (pausedAt == 0L) pausedAt = System.currentTimeMillis()
        MinevelLogger.d("session in background: %d", id)
    }

    private fun newSession(context: Context) {
        id = Random.nextLong(1, Long.MAX_VALUE)
        // saveLaunchTime also sets the first launch time when none is stored yet.
        CampaignRepository(context).saveLaunchTime(System.currentTimeMillis())
        MinevelLogger.d("new session: %d", id)
    }

    /**
     * If the package is not found, versionName and targetSdkVersion keep their earlier values.
     */
    private fun readPackage(context: Context) {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = info.versionName
            targetSdkVersion = context.applicationInfo.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            MinevelLogger.d(e, "read package failed")
        }
    }
}
