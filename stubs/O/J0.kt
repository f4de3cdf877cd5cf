// Stands in for Material's ScaffoldState (rememberScaffoldState): b is its snackbar host, over Material 3's SnackbarHostState.
package O

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

class J0 {
    @JvmField val b = Host(SnackbarHostState())

    /** The snackbar host: a = showSnackbar(message, actionLabel, duration). */
    class Host(@JvmField val real: SnackbarHostState) {
        suspend fun a(message: String, actionLabel: String?, duration: SnackbarDuration) =
            real.showSnackbar(message, actionLabel, duration = duration)
    }
}
