/*
 * Toggles push permission inside a coroutineScope, which passes itself as the scope for the async
 * call and suspends until that child finishes. The class wraps this as a suspend function object.
 */
package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 切換推播通知的權限。
 */
suspend fun SettingsViewModel.pushPermissionLauncher(allowPush: Boolean) = coroutineScope { pushPermissionJob(this, allowPush) }

/** The launch block [PushStatusUpdater] starts on the view model's scope. */
class PushPermissionLauncher(private val viewModel: SettingsViewModel, private val allowPush: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, because the work runs in the launcher's own coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pushPermissionLauncher(allowPush)
}
