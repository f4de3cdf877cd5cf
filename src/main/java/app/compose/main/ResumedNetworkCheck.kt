/*
 * Chooses on each resume between the version check and the no-network path. When online, it
 * requests the check and launches a collector for the result in the resumed scope. When offline,
 * it marks the launch as offline, lets navigation continue, and pushes the network page unless a
 * network route is already showing.
 */
package app.compose.main

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.bootstrap.HardUpdate
import app.bootstrap.SoftUpdate
import app.compose.nav.navigateAfterVersionCheck
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResumedNetworkCheck(
  private val coroutineScope: CoroutineScope,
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
    Log.d("智慧相機掃描測試", "ECApp_RESUMED")
    if (networkState.value) {
      Log.d("檢查版本更新機制", "EC App 頁面處於最上層，執行 checkAppVersion")
      appEventViewModel.checkAppVersion()
      // launch returns at once, so invoke finishes while the collector keeps running until the
      // resumed scope is cancelled.
      coroutineScope.launch {
        AppEventCollector(appEventViewModel, navController, mainViewModel, scope,
          hardUpdateState, softUpdateState, failureState)()
      }
    } else {
      Log.d("檢查版本更新機制", "RESUMED 時無網路，跳過版更 API；若不在 Splash/Network 路由則 push LostNetWork")
      mainViewModel.isOfflineAtLaunch = true
      // Without network the version check is marked done, so nothing waits on it; home opens once the
      // splash ends online (after the no-network page).
      navController.navigateAfterVersionCheck(mainViewModel, scope)
      val currentRoute = navController.currentBackStackEntry?.destination?.route
      // A null current route is never in the set, so it also leads to the push. launchSingleTop
      // keeps repeated resumes from stacking a second network entry.
      if (currentRoute !in networkRoutes) {
        Log.d("NetworkState", "ECApp RESUMED no network → navigate(Network) route=$currentRoute")
        navController.navigate("network") { launchSingleTop = true }
      }
    }
  }
}
