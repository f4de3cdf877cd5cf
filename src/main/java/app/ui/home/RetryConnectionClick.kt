package app.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.A_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Retry button of the no-network screen. Ignored while a retry runs; otherwise it shows the
 * spinner, checks the connection and leaves the screen when a network is up.
 */
class RetryConnectionClick(
    private val context: Context,
    private val rootNavController: A_2,
    private val coroutineScope: CoroutineScope,
    private val networkState: State<*>,
    private val isRetrying: MutableState<Any?>,
) : b9.a_2 {
    override fun invoke(): Any {
        if (isRetrying.value == true) return Unit
        isRetrying.value = true
        coroutineScope.launch {
            // Gives the spinner a moment so a quick tap still shows feedback.
            delay(1000L)
            val connected = (networkState.value as? t4.c_2)?.a == true || isConnected(context)
            isRetrying.value = false
            if (connected) rootNavController.m()
        }
        return Unit
    }

    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
