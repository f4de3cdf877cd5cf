/*
 * Runs the version check for the login screen, at most once per call, and then stays in the update
 * flow's collection. The skip-once flag is shared with other collectors, and the lifecycle state
 * is read only once, at entry. Each value from updateFlow goes through a TransformingCollector
 * that wraps a ScreenEventCollector, and that collector receives the three dialog and maintenance
 * state holders.
 */
package app.login.compose

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.ScreenEventCollector
import app.compose.main.TransformingCollector
import com.gc.pxgo.compose.application.AppEventViewModel

/**
 * Skips once when [skipCheckOnLogout] is set and skips while the screen is not resumed;
 * otherwise checks the app version and collects the update flow.
 */
suspend fun checkAppVersionOnResume(
    lifecycleOwner: LifecycleOwner,
    appEventViewModel: AppEventViewModel,
    skipCheckOnLogout: MutableState<Boolean>,
    bypassMaintenanceOnce: MutableState<Boolean>,
    showUpdateDialog: MutableState<Boolean>,
    updateInfo: MutableState<Boolean>
) {
    // The flag is consumed by resetting it to false, so only one pass is skipped. If the reset
    // were missing, every later version check would also be skipped.
    if (skipCheckOnLogout.value) {
        skipCheckOnLogout.value = false
        return
    }

    // A check that is skipped here is not retried within this call, and the skip flag keeps its
    // value.
    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
        Log.d(
            "\u6aa2\u67e5\u7248\u672c\u66f4\u65b0\u6a5f\u5236",
            "Login \u9801\u9762\u88ab\u84cb\u4f4f\u4e86\uff0c\u8df3\u904e\u6aa2\u67e5"
        )
        return
    }

    Log.d(
        "\u6aa2\u67e5\u7248\u672c\u66f4\u65b0\u6a5f\u5236",
        "Login \u9801\u9762\u8655\u65bc\u6700\u4e0a\u5c64\uff0c\u57f7\u884c checkAppVersion"
    )
    appEventViewModel.checkAppVersion()
    // The collect call suspends until the flow completes or the calling coroutine is cancelled.
    appEventViewModel.updateFlow.collect(
        TransformingCollector(
            ScreenEventCollector(
                3,
                appEventViewModel,
                bypassMaintenanceOnce,
                showUpdateDialog,
                updateInfo
            ),
            3
        )
    )
}
