/*
 * Turns network state changes from the context into navigation through a NavCollector built with
 * the given route set.
 */
package app.compose.main

import android.content.Context
import androidx.navigation.NavController
import app.flow.NavCollector
import app.flow.networkDebounceMillis
import app.flow.networkStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class ContextFlowCollector(
  private val context: Context,
  private val navController: NavController,
  private val routes: Set<String>,
) {
  /**
   * Repeated equal states are dropped before the debounce, and networkDebounceMillis computes the
   * wait for each value.
   */
  suspend operator fun invoke() = context.networkStateFlow()
    .distinctUntilChanged()
    .debounce(::networkDebounceMillis)
    .collect(NavCollector(navController, routes))
}
