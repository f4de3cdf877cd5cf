package app.ui.network

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.A_2
import app.ui.util.SuspendEffect
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the no-network screen, keyed on the network state and the retrying flag: once a
 * network is back and no manual retry is running, the screen leaves itself, telling the page below.
 */
class NetworkRetryEffect(
    private val rootNavController: A_2,
    private val networkState: State<*>,
    private val isRetrying: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val connected = networkState.value == connectivity.Available
        // Only while the screen is on top: a retry that found the network has already left it.
        if (connected && isRetrying.value != true && rootNavController.currentDestination?.route == "network") {
            leaveNetworkPage(rootNavController)
        }
    }
}

/** Leaves the no-network screen as its retry does: the page below is told the network is back (network_restored), then shown. */
fun leaveNetworkPage(navController: A_2) {
    navController.previousBackStackEntry?.savedStateHandle?.set("network_restored", true)
    navController.m()
}
