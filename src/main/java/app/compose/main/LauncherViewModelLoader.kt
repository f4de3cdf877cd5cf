/*
 * Runs the initial data load of the launcher activity's view model and returns the result untyped,
 * as Any?.
 */
package app.compose.main

import com.gc.pxgo.compose.application.ui.LauncherActivity

class LauncherViewModelLoader(private val activity: LauncherActivity) {
  suspend operator fun invoke(): Any? {
    val launcherActivityViewModel = activity.mainViewModel
    return launcherActivityViewModel.loadInitialData()
  }
}
