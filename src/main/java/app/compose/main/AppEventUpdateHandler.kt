/*
 * Maps one version-check event onto the UI. Hard updates and failures only set state, while
 * soft-update and no-update results go on to navigation. The states it writes are owned by the
 * caller, so they outlast this short-lived handler.
 */
package app.compose.main

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.bootstrap.ParcelableBase as AppState
import app.bootstrap.HardUpdate
import app.bootstrap.NoUpdateRequired
import app.bootstrap.SoftUpdate
import app.bootstrap.UpdateFailure
import app.compose.nav.navigateAfterVersionCheck
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

class AppEventUpdateHandler(
  private val appEventViewModel: AppEventViewModel,
  private val navController: NavController,
  private val mainViewModel: MainViewModel,
  private val scope: CoroutineScope,
  private val hardUpdateState: MutableState<HardUpdate?>,
  private val softUpdateState: MutableState<SoftUpdate?>,
  private val failureState: MutableState<Boolean>,
) {
  suspend operator fun invoke(event: AppState?) {
    Log.d("檢查版本更新機制", "ECApp的event收到: $event, ViewModel: ${appEventViewModel.hashCode()}")
    when (event) {
      is HardUpdate -> {
        Log.d("檢查版本更新機制", "showUpdateDialog_HardUpdate")
        hardUpdateState.value = event
      }
      is SoftUpdate -> {
        Log.d("檢查版本更新機制", "showUpdateDialog_SoftUpdate")
        if (appEventViewModel.versionUpdateManager.shouldShowUpdateDialog()) {
          softUpdateState.value = event
          appEventViewModel.launchVersionCheck()
        }
        // This runs whether or not the soft-update dialog was shown, so a soft update never holds
        // back navigation.
        navController.navigateAfterVersionCheck(mainViewModel, scope)
      }
      is NoUpdateRequired -> {
        Log.d("檢查版本更新機制", "showUpdateDialog_NoUpdateRequired")
        navController.navigateAfterVersionCheck(mainViewModel, scope)
      }
      is UpdateFailure -> {
        Log.d("檢查版本更新機制", "showUpdateDialog_Failure")
        // The flag is only ever set to true here and nothing in this handler clears it. A null or
        // unknown event falls to the empty else branch.
        failureState.value = true
      }
      else -> {}
    }
  }
}
