/*
 * Runs the resume-time network and version check each time the owner reaches RESUMED.
 */
package app.compose.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.bootstrap.HardUpdate
import app.bootstrap.SoftUpdate
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

class LifecycleResumeLauncher(
  private val lifecycleOwner: LifecycleOwner,
  private val networkState: MutableState<Boolean>,
  private val mainViewModel: MainViewModel,
  private val navController: NavController,
  private val networkRoutes: Set<String>,
  private val appEventViewModel: AppEventViewModel,
  private val scope: CoroutineScope,
  private val hardUpdateState: MutableState<HardUpdate?>,
  private val softUpdateState: MutableState<SoftUpdate?>,
  private val failureState: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    // The block is cancelled when the owner drops below RESUMED and restarted on the next resume.
    // This call suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      // Passing the repeat scope this, not scope, ties the collector launched inside to the
      // resumed period, so each resume starts one fresh collector.
      ResumedNetworkCheck(
        this, networkState, mainViewModel, navController, networkRoutes,
        appEventViewModel, scope,
        hardUpdateState, softUpdateState, failureState
      ).invoke()
    }
  }
}
