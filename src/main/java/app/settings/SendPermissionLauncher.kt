/*
 * Toggles email-sending permission inside a coroutineScope that serves as the async scope and
 * suspends until it completes. The class wraps this as a suspend function object.
 */
package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 切換寄件通知的權限。
 */
suspend fun SettingsViewModel.sendPermissionLauncher(allowSend: Boolean) = coroutineScope { sendPermissionJob(this, allowSend) }

/** The launch block [SendStatusUpdater] starts on the view model's scope. */
class SendPermissionLauncher(private val viewModel: SettingsViewModel, private val allowSend: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, because the work runs in its own coroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendPermissionLauncher(allowSend)
}
