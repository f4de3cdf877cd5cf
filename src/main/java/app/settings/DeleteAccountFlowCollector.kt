/*
 * Logs the end of the delete-account flow, then emits true on the main view model's
 * messageChannel, suspending until the emission completes.
 */
package app.settings

import android.util.Log
import com.gc.pxgo.compose.application.ui.MainViewModel

class DeleteAccountFlowCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        Log.d("Jonnn", "finishDeleteAccountFlow")
        viewModel.messageChannel.emit(true)
    }
}
