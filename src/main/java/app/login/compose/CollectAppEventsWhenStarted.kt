/*
 * Ties the version check to the lifecycle. Each time the owner reaches STARTED, a fresh
 * checkAppVersionOnResume run begins, and that run is cancelled when the owner drops below
 * STARTED.
 */
package app.login.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.gc.pxgo.compose.application.AppEventViewModel

/** Runs [checkAppVersionOnResume] each time the lifecycle reaches STARTED. */
suspend fun collectAppEventsWhenStarted(
    lifecycleOwner: LifecycleOwner,
    appEventViewModel: AppEventViewModel,
    skipCheckOnLogout: MutableState<Boolean>,
    bypassMaintenanceOnce: MutableState<Boolean>,
    showUpdateDialog: MutableState<Boolean>,
    updateInfo: MutableState<Boolean>
) {
    // repeatOnLifecycle suspends until the owner is destroyed. Its block is cancelled on stop and
    // relaunched on the next start, so the skip flag and resumed state are re-read on every return
    // to the screen.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        checkAppVersionOnResume(
            lifecycleOwner,
            appEventViewModel,
            skipCheckOnLogout,
            bypassMaintenanceOnce,
            showUpdateDialog,
            updateInfo
        )
    }
}
