/*
 * Forwards every app event from the application-wide flow to a NavCollector bound to this scope
 * and navigation controller. The call never returns normally.
 */
package app.compose.main

import androidx.navigation.NavController
import app.flow.NavCollector
import com.gc.pxgo.compose.application.ECApplication
import kotlinx.coroutines.CoroutineScope

class AppStateCollector(
  private val scope: CoroutineScope,
  private val navController: NavController,
) {
  // Collecting a shared flow never completes.
  suspend operator fun invoke(): Nothing =
    ECApplication.appEventFlowView.collect(NavCollector(scope, navController))
}
