package app.settings

import app.auth2.AuthLambda
import app.auth2.UpdateAllowSendEmailLambda
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * 更新寄件權限狀態與信件通知資訊。
 */
suspend fun SettingsViewModel.accountNotifyJob(allowSend: Boolean) =
    settingsUseCase.tokenManager.safeApiCallWithRefresh(
        { UpdateAllowSendEmailLambda(settingsUseCase, allowSend)() },
        { AuthLambda(settingsUseCase, 1)() },
    )
