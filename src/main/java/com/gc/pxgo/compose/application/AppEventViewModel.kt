/*
 * Decides whether the app must update, may update or can go on, and publishes that decision to the
 * UI through a shared flow that replays its latest value. checkAppVersion calls fetchUpdateStatus,
 * which requests the version thresholds, compares the built-in version against them with
 * compareVersions, and returns one state, which is then emitted. Before any check finishes, init
 * emits null, so collectors start from an empty state. launchVersionCheck runs
 * RecordSoftUpdateViewedTime on the view model scope and passes it this view model.
 */
package com.gc.pxgo.compose.application

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UpdatePromptChecker
import app.auth2.AuthLambda
import app.auth2.AuthRepositoryHolder
import app.auth2.GetAppVersionLambda
import app.bootstrap.HardUpdate
import app.bootstrap.NoUpdateRequired
import app.bootstrap.ParcelableBase
import app.bootstrap.RecordSoftUpdateViewedTime
import app.bootstrap.SoftUpdate
import app.bootstrap.UpdateFailure
import app.compose.main.VersionComparison
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.getAppVersion.GetAppVersionResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppEventViewModel(
    private val authDataStoreManager: AuthDataStoreManager,
    private val settingsUseCase: AuthRepositoryHolder,
    val versionUpdateManager: UpdatePromptChecker
) : ViewModel() {

    private val playStoreUrl =
        "https://play.google.com/store/apps/details?id=com.gc.pxgo"

    // Keeps the latest update check result for new collectors
    private val updateEvents = MutableSharedFlow<ParcelableBase?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val updateFlow: SharedFlow<ParcelableBase?> = updateEvents.asSharedFlow()

    init {
        Log.d("檢查版本更新機制","AppEventViewModel init: ${this.hashCode()}")
        // Seeds the replay slot with null so a collector that subscribes before checkAppVersion
        // still gets a value at once; with replay 1 and DROP_OLDEST, tryEmit cannot fail.
        updateEvents.tryEmit(null)
    }

    suspend fun checkAppVersion() {
        Log.d("檢查版本更新機制", "checkAppVersion 打checkUpdate API")
        val result = fetchUpdateStatus()
        // Replaces the single replayed value, so collectors that subscribe later see only the
        // newest result.
        updateEvents.emit(result)
    }

    private suspend fun fetchUpdateStatus(): ParcelableBase {
        val currentVersion = "5.1.0"
        // Passes the version request and an AuthLambda built with 3 to safeApiCallWithRefresh; the
        // result is then cast unchecked to ECResult<GetAppVersionResponse>.
        val res: ECResult<GetAppVersionResponse> = settingsUseCase.tokenManager.safeApiCallWithRefresh(
            { GetAppVersionLambda(settingsUseCase)() },
            { AuthLambda(
                settingsUseCase,
                3
            )() }
        ) as ECResult<GetAppVersionResponse>
        val data = res.data
        // Any null data, whatever its cause, is reported as UpdateFailure.
        if (data == null) {
            Log.d("檢查版本更新機制", "getAppVersion 資料為空或連線失敗，觸發 Failure")
            return UpdateFailure.INSTANCE
        }

        // Missing or blank thresholds become "0.0.0", which every version equals or exceeds, so a
        // missing threshold never asks for an update.
        val hardV = data.android.hard_version?.takeIf { it.isNotBlank() } ?: "0.0.0"
        val softV = data.android.soft_version?.takeIf { it.isNotBlank() } ?: "0.0.0"
        val link = data.android.link?.takeIf { it.isNotBlank() } ?: playStoreUrl

        // The hard threshold wins over the soft one: with current 5.1.0, hard 5.2.0 gives
        // HardUpdate whatever the soft value is, while hard 5.0.0 with soft 5.1.3 gives
        // SoftUpdate.
        return when (compareVersions(currentVersion, hardV)) {
            VersionComparison.LESS -> HardUpdate(link)
            VersionComparison.GREATER, VersionComparison.EQUAL -> {
                if (compareVersions(currentVersion, softV) == VersionComparison.LESS) {
                    SoftUpdate(link)
                } else {
                    // Reached only when the current version meets both thresholds; the stored
                    // login state goes with the result.
                    NoUpdateRequired(authDataStoreManager.getIsLogin())
                }
            }
        }
    }

    fun launchVersionCheck() {
        viewModelScope.launch {
            RecordSoftUpdateViewedTime(this@AppEventViewModel)()
        }
    }

    fun compareVersions(current: String?, target: String?): VersionComparison {
        val cv = current?.takeIf { it.isNotBlank() } ?: "0.0.0"
        val tv = target?.takeIf { it.isNotBlank() } ?: "0.0.0"

        val currentParts = cv.split(".").map { it.toIntOrNull() ?: 0 }
        val targetParts = tv.split(".").map { it.toIntOrNull() ?: 0 }

        for (i in 0 until 3) {
            val curr = currentParts.getOrElse(i) { 0 }
            val targ = targetParts.getOrElse(i) { 0 }
            when {
                curr > targ -> return VersionComparison.GREATER
                curr < targ -> return VersionComparison.LESS
            }
        }
        return VersionComparison.EQUAL
    }
}
