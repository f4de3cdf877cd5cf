/*
 * Adapts the resume checks to a two-argument coroutine body. invoke builds a suspend block that
 * constructs a LifecycleResumeLauncher from the ten captured values and invokes it. It then starts
 * that block on the continuation it is given. The completion parameter is not stored, and invoke's
 * first argument is ignored.
 */
package app.compose.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.bootstrap.HardUpdate
import app.bootstrap.SoftUpdate
import com.gc.pxgo.compose.application.AppEventViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The main screen's LaunchedEffect(lifecycleOwner) body: the checks run on each resume (LifecycleResumeLauncher). */
class LifecycleEffect(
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
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b9.n_2 {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, continuation: Any?): Any? {
    // A new LifecycleResumeLauncher is built each time the block runs.
    val body: suspend () -> Unit = {
      LifecycleResumeLauncher(lifecycleOwner, networkState, mainViewModel, navController, networkRoutes,
        appEventViewModel, scope, hardUpdateState, softUpdateState, failureState)()
    }
    // Casting a suspend lambda to a one-argument function calls it directly with the caller's
    // continuation. The result is Unit or the coroutine-suspended marker, which is returned
    // unchanged.
    return (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
  }
}
