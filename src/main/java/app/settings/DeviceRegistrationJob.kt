package app.settings

import app.auth2.AuthLambda
import app.auth2.UpdateAllowPushLambda
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * 更新推播權限狀態與裝置註冊資訊。
 */
suspend fun SettingsViewModel.deviceRegistrationJob(allowPush: Boolean) =
    settingsUseCase.tokenManager.safeApiCallWithRefresh(
        { UpdateAllowPushLambda(settingsUseCase, allowPush, authDataStoreManager.getDeviceId())() },
        { AuthLambda(settingsUseCase, 0)() },
    )
