package app.ui.settings

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.util.hasNotificationPermission

/**
 * DisposableEffect of the settings screen: on every resume (back from the system settings) the
 * notification state is read again. The observer is removed when the screen leaves.
 */
class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val notificationState: MutableState<Any?>,
    @Suppress("unused") private val variant: Int,
) : b9.k {
    override fun invoke(p1: Any?): Any {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                notificationState.value = hasNotificationPermission(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
