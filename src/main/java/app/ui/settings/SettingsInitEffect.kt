package app.ui.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.util.SuspendEffect
import app.ui.util.hasNotificationPermission
import kotlinx.coroutines.CoroutineScope

/** On entry, refreshes the notification state (the permission may have changed meanwhile). */
class SettingsInitEffect(
    private val context: Context,
    private val notificationState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        notificationState.value = hasNotificationPermission(context)
    }
}
