/*
 * Does nothing unless the user is logged in. Otherwise it refreshes member info right away, then
 * starts a member-info request on the view model's scope. No request is started if another one
 * arrived under a second earlier or if the previous job is still active. The timestamp and the job
 * are stored on the view model, so they persist between calls.
 */
package app.settings

import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.launch

class MemberInfoFetcher(private val viewModel: SettingsViewModel, private val isLoggedIn: State<Boolean>) {
    suspend operator fun invoke() {
        if (isLoggedIn.value) {
            viewModel.refreshMemberInfo()

            val now = System.currentTimeMillis()
            // Skip requests arriving within a second of the previous one
            if (now - viewModel.lastMemberInfoTime < 1000L) {
                Log.d("Jonnn", "getMemberInfo debounce skipped")
                return
            }
            // The time is recorded before the active-job check, so a call that is skipped below
            // still restarts the one-second window.
            viewModel.lastMemberInfoTime = now

            Log.d("Jonnn", "getMemberInfo()")
            val currentMemberInfoJob = viewModel.memberInfoJob
            if (currentMemberInfoJob != null && currentMemberInfoJob.isActive) {
                // Job is already running, skip this request
                return
            }

            // The stored job is what the isActive check above reads on the next call.
            viewModel.memberInfoJob = viewModel.viewModelScope.launch {
                MemberInfoRequest(viewModel)()
            }
        }
    }

}
