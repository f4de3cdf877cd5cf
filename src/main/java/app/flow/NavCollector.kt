package app.flow

import androidx.navigation.NavController
import connectivity.Available
import connectivity.ConnectionState
import connectivity.Unavailable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the "network" page when the connection is lost (unless the current route is one of
 * [routes], where it is not shown), and leaves it again when the connection is back.
 */
class NavCollector(
    private val navController: NavController,
    private val routes: Set<String>,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        val route = navController.currentDestination?.route
        when (value) {
            Unavailable -> if (route != null && route !in routes) navController.navigate("network")
            Available -> if (route == "network") navController.popBackStack()
        }
    }
}
