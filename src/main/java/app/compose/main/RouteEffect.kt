package app.compose.main

import android.content.Context
import androidx.navigation.NavController
import kotlin.coroutines.Continuation

/** The main screen's LaunchedEffect(Unit) body: follows the network state on the given routes (ContextFlowCollector). */
class RouteEffect(
  private val context: Context,
  private val navController: NavController,
  private val routes: Set<String>,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b9.n_2 {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val body: suspend () -> Unit = { ContextFlowCollector(context, navController, routes)() }
    return (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
  }
}
