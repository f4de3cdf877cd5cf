/*
 * Feeds version-check events from the app event view model to a handler that writes dialog state
 * or navigates. The three mutable states passed in are shared with that handler.
 */
package app.compose.main

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.bootstrap.HardUpdate
import app.bootstrap.SoftUpdate
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppEventCollector(
  private val appEventViewModel: AppEventViewModel,
  private val navController: NavController,
  private val mainViewModel: MainViewModel,
  private val scope: CoroutineScope,
  private val hardUpdateState: MutableState<HardUpdate?>,
  private val softUpdateState: MutableState<SoftUpdate?>,
  private val failureState: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    Log.d("檢查版本更新機制", "ECApp 開始 collect, ViewModel: ${appEventViewModel.hashCode()}")
    // collectLatest cancels a handler that is still suspended when a newer event arrives, so only
    // the latest event's handling runs to the end.
    appEventViewModel.updateFlow.collectLatest { event ->
      AppEventUpdateHandler(
        appEventViewModel, navController, mainViewModel, scope,
        hardUpdateState, softUpdateState, failureState
      )(event)
    }
  }
}
