package app.settings

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.coroutineScope

/**
 * 切換寄件通知的權限。
 */
suspend fun SettingsViewModel.sendPermissionLauncher(allowSend: Boolean) = coroutineScope { sendPermissionJob(this, allowSend) }
