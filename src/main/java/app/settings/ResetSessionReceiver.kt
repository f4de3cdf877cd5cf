package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the settings screen's lifecycle: each time it resumes (as after the system settings page)
 * [isNotificationGranted] is read again from the system.
 */
class ResetSessionReceiver(
    private val context: Context,
    private val kind: Int,
    private val isNotificationGranted: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            isNotificationGranted.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
