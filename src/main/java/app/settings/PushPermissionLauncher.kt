package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.coroutineScope

/**
 * 切換推播通知的權限。
 */
suspend fun SettingsViewModel.pushPermissionLauncher(allowPush: Boolean) = coroutineScope { pushPermissionJob(this, allowPush) }
