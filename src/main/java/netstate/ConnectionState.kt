/*
 * Exposes whether the device has an internet-capable network as Compose state. The composable
 * seeds produceState with a one-off check of the active network, then collects a flow fed by a
 * ConnectivityManager callback. The flow unregisters that callback when collection stops, which
 * happens when the composable leaves composition. A T.o_2 overload runs the composable inside a
 * given Composer.
 */
package netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import connectivity.Available
import connectivity.ConnectionState
import connectivity.Unavailable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The current connection state, kept up to date while composed (decompiled callers pass their composer). */
@Suppress("UNCHECKED_CAST")
fun connectionState(composer: T.o_2): State<ConnectionState> {
    val content: @Composable () -> State<ConnectionState> = { connectionState() }
    // The 0 passes no changed flags to the composable call.
    return (content as (Composer, Int) -> State<ConnectionState>)(composer.real, 0)
}

@Composable
fun connectionState(): State<ConnectionState> {
    val context = LocalContext.current
    // The seed comes from a synchronous check, so the first frame already shows the current state.
    // With no keys, produceState starts its collector once per entry into composition.
    return produceState(initialValue = currentConnectionState(context)) {
        connectionStateFlow(context).collect { value = it }
    }
}

fun currentConnectionState(context: Context): ConnectionState {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
    // No active network gives null capabilities and so Unavailable. Available only means the
    // network claims internet capability.
    return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) Available else Unavailable
}

/** Connection changes as they are reported by the system. */
fun connectionStateFlow(context: Context): Flow<ConnectionState> = callbackFlow {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // A network matching the request has just come up, so it is reported without a
            // re-check.
            trySend(Available)
        }

        override fun onLost(network: Network) {
            // The active network is checked again rather than sending Unavailable, since another
            // network may still carry internet after this one is lost.
            trySend(currentConnectionState(context))
        }
    }
    val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    cm.registerNetworkCallback(request, callback)
    // Sent right after registering, so a collector gets a value even if no callback fires.
    trySend(currentConnectionState(context))
    // The flow stays open until its collector cancels; the callback is then unregistered so it
    // does not outlive the composable.
    awaitClose { cm.unregisterNetworkCallback(callback) }
}
