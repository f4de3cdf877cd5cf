package app.flow

import androidx.navigation.NavController
import connectivity.ConnectionState
import connectivity.Unavailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the "network" page when the connection is lost (unless the current route is one of
 * [routes], where it is not shown; the page leaves itself once the connection is back). In its app-event form
 * (ECApplication.appEventFlow) a start-up signal (true) reopens the splash route.
 */
class NavCollector(
    private val navController: NavController,
    private val routes: Set<String>,
) : FlowCollector<Any?> {
    constructor(scope: CoroutineScope, navController: NavController) : this(navController, emptySet())

    override suspend fun emit(value: Any?) {
        val route = navController.currentDestination?.route
        when (value) {
            Unavailable -> if (route != null && route !in routes) navController.navigate("network")
            true -> navController.navigate("splash")
        }
    }
}
