/*
 * Has the same adapter shape as the other effect bodies. invoke wraps a call to a new
 * AppStateCollector, built from the scope and navController, in a suspend block. It then runs that
 * block directly on the given continuation, ignoring its first argument.
 */
package app.compose.main

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The main screen's LaunchedEffect(Unit) body: follows the app's navigation events (AppStateCollector). */
class ScopeEffect(
  private val scope: CoroutineScope,
  private val navController: NavController,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b9.n_2 {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, continuation: Any?): Any? {
    val body: suspend () -> Unit = { AppStateCollector(scope, navController)() }
    return (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
  }
}
